// Minecraft server stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Has no amount, and hasItemMeta tests only for a display name.
 */
public record ItemStack(Material getType, String displayName) {
    public ItemStack(Material type) { this(type, null); }
    public boolean hasItemMeta() { return displayName != null; }
}
