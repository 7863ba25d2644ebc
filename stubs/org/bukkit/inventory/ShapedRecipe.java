// Minecraft server stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.NamespacedKey;

/**
 * shape and setIngredient skip Bukkit's checks on row count, row length and symbols missing from
 * the shape.
 */
public class ShapedRecipe extends Recipe {
    public final Map<Character, ItemStack> ingredients = new HashMap<>();
    public String[] rows;

    public ShapedRecipe(NamespacedKey key, ItemStack result) { super(key, result); }
    public ShapedRecipe shape(String... rows) { this.rows = rows; return this; }
    public void setIngredient(char key, ItemStack ingredient) { ingredients.put(key, ingredient); }
}
