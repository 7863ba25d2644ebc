// Minecraft server stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.NamespacedKey;

/**
 * addIngredient accepts more than nine ingredients, which Bukkit rejects.
 */
public class ShapelessRecipe extends Recipe {
    public final List<ItemStack> ingredients = new ArrayList<>();

    public ShapelessRecipe(NamespacedKey key, ItemStack result) { super(key, result); }
    public void addIngredient(ItemStack ingredient) { ingredients.add(ingredient); }
}
