/*
 * A recipe of unordered ingredients, added one by one, and its result.
 */
package net.velvato.phoenix.api.recipes.types;

import org.bukkit.inventory.ItemStack;

public interface CustomShapelessRecipe extends PhoenixRecipe {

  void setResult(ItemStack result);

  void addIngredient(ItemStack ingredient);

}
