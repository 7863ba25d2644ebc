// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_13_R2.entity;

import net.minecraft.server.v1_13_R2.EntityPlayer;
import org.bukkit.entity.Player;

public record CraftPlayer(String getName, EntityPlayer getHandle) implements Player {
}
