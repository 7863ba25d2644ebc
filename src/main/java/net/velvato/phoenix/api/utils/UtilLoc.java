/*
 * Converts a location to and from semicolon-separated text. Parsing finds the world by name
 * through Bukkit, so a name with no loaded world yields a null world.
 */
package net.velvato.phoenix.api.utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;

// Writes a location as "world;x;y;z" and reads it back.
public final class UtilLoc {

	private UtilLoc() {
	}

	public static String toString(final Location location) {
		// Coordinates print as doubles, so x 1 gives "1.0".
		return location.getWorld().getName() + ";" + location.getX() + ";" + location.getY() + ";" + location.getZ();
	}

	public static Location parseString(final String string) {
		final String[] parts = string.split(";");
		return new Location(Bukkit.getWorld(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
				Double.parseDouble(parts[3]));
	}

}
