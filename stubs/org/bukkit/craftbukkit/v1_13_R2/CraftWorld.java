// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_13_R2;

import java.util.List;
import net.minecraft.server.v1_13_R2.WorldServer;
import org.bukkit.World;
import org.bukkit.entity.Entity;

/**
 * getEntities always returns an empty list, unlike Bukkit, which lists the world's entities.
 */
public record CraftWorld(String getName, WorldServer getHandle) implements World {
    public List<Entity> getEntities() { return List.of(); }
}
