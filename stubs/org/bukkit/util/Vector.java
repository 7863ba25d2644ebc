// Minecraft server stand-in.
package org.bukkit.util;

public record Vector(double getX, double getY, double getZ) {
}
