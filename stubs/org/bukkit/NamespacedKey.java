// Minecraft server stand-in.
package org.bukkit;

/**
 * No character check on the namespace or key, which Bukkit's constructor validates.
 */
public record NamespacedKey(String getNamespace, String getKey) {
    public String toString() { return getNamespace + ":" + getKey; }
}
