// Minecraft server stand-in.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

/**
 * Keeps no experience or cooking time, unlike Bukkit.
 */
public class FurnaceRecipe extends Recipe {
    public final ItemStack input;

    public FurnaceRecipe(NamespacedKey key, ItemStack result, ItemStack input) { super(key, result); this.input = input; }
}
