// Minecraft server stand-in.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

/**
 * Has no input item, unlike Bukkit's.
 */
public class StonecuttingRecipe extends Recipe {
    public StonecuttingRecipe(NamespacedKey key, ItemStack result) { super(key, result); }
}
