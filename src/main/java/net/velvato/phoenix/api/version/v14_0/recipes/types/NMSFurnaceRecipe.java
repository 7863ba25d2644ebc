/*
 * A furnace recipe kept as key, input and result, turned into a new Bukkit FurnaceRecipe on each
 * getRecipe call from the values at that moment.
 */
package net.velvato.phoenix.api.version.v14_0.recipes.types;

import net.velvato.phoenix.api.recipes.types.CustomFurnaceRecipe;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;

public class NMSFurnaceRecipe extends NMSCustomRecipe implements CustomFurnaceRecipe {

  private ItemStack input;

  public NMSFurnaceRecipe(NamespacedKey key) {
    super(key);
  }

  @Override
  public void setInput(ItemStack input) {
    this.input = input;
  }

  @Override
  public Recipe getRecipe() {
    return new FurnaceRecipe(key, result, input);
  }

  @Override
  public boolean isNBTShape() {
    // setInput must be called first, or this throws NullPointerException.
    return input.hasItemMeta();
  }

}
