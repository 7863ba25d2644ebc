/*
 * Keeps ingredients in the order added, repeats included, and builds a new Bukkit ShapelessRecipe
 * from them and the result on each getRecipe call.
 */
package net.velvato.phoenix.api.version.v14_0.recipes.types;

import com.google.common.collect.Lists;

import java.util.List;

import net.velvato.phoenix.api.recipes.types.CustomShapelessRecipe;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapelessRecipe;

public class NMSShapelessRecipe extends NMSCustomRecipe implements CustomShapelessRecipe {

  private final List<ItemStack> ingredients = Lists.newArrayList();

  public NMSShapelessRecipe(NamespacedKey key) {
    super(key);
  }

  @Override
  public void addIngredient(ItemStack ingredient) {
    ingredients.add(ingredient);
  }

  @Override
  public Recipe getRecipe() {
    final ShapelessRecipe recipe = new ShapelessRecipe(key, result);
    ingredients.forEach(recipe::addIngredient);
    return recipe;
  }

  @Override
  public boolean isNBTShape() {
    // anyMatch on an empty list is false, so a recipe with no ingredients never counts as needing
    // exact item meta.
    return ingredients.stream().anyMatch(ItemStack::hasItemMeta);
  }

}
