// Minecraft server stand-in.
package org.bukkit;

public interface Keyed {
    NamespacedKey getKey();
}
