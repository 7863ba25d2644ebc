// Minecraft server stand-in.
package org.bukkit.inventory;

import org.bukkit.Keyed;
import org.bukkit.NamespacedKey;

/**
 * An abstract class with a public result field, where Bukkit's Recipe is an interface with
 * getResult.
 */
public abstract class Recipe implements Keyed {
    private final NamespacedKey key;
    public final ItemStack result;

    protected Recipe(NamespacedKey key, ItemStack result) { this.key = key; this.result = result; }
    public NamespacedKey getKey() { return key; }
}
