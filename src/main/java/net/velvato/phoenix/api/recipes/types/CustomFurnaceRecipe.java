/*
 * A furnace recipe made of one input item and its result.
 */
package net.velvato.phoenix.api.recipes.types;

import org.bukkit.inventory.ItemStack;

public interface CustomFurnaceRecipe extends PhoenixRecipe {

  void setResult(ItemStack result);

  void setInput(ItemStack input);

}
