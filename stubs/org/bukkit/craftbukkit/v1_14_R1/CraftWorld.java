// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_14_R1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.v1_14_R1.WorldServer;
import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;

/**
 * Makes its own handle when built, unlike CraftBukkit, whose CraftWorld wraps a server world it is
 * given.
 */
public class CraftWorld implements World {
    private final String name;
    private final WorldServer handle = new WorldServer(this, new ArrayList<>());

    public CraftWorld(String name) {
        this.name = name;
        Bukkit.getWorlds().add(this);
    }

    public WorldServer getHandle() { return handle; }
    public String getName() { return name; }
    public List<Entity> getEntities() { return handle.entities().stream().<Entity>map(e -> e.getBukkitEntity()).toList(); }
}
