/*
 * A shaped recipe: rows of key characters, each key bound to an item.
 */
package net.velvato.phoenix.api.recipes.types;

import org.bukkit.inventory.ItemStack;

public interface CustomShapedRecipe extends PhoenixRecipe {

  void setResult(ItemStack result);

  void shape(String... rows);

  void setIngredient(char key, ItemStack ingredient);

}
