/*
 * Collects rows and key-to-item pairs and builds a new Bukkit ShapedRecipe from them on each
 * getRecipe call, so later edits show in the next call.
 */
package net.velvato.phoenix.api.version.v14_0.recipes.types;

import com.google.common.collect.Maps;

import java.util.Map;

import net.velvato.phoenix.api.recipes.types.CustomShapedRecipe;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;

public class NMSShapedRecipe extends NMSCustomRecipe implements CustomShapedRecipe {

  private final Map<Character, ItemStack> ingredients = Maps.newHashMap();

  private String[] rows;

  public NMSShapedRecipe(NamespacedKey key) {
    super(key);
  }

  @Override
  public void shape(String... rows) {
    this.rows = rows;
  }

  @Override
  public void setIngredient(char key, ItemStack ingredient) {
    ingredients.put(key, ingredient);
  }

  @Override
  public Recipe getRecipe() {
    // The rows go in before the ingredients, so each key already appears in the shape when it gets
    // an item; shape must have been called.
    final ShapedRecipe recipe = new ShapedRecipe(key, result).shape(rows);
    ingredients.forEach(recipe::setIngredient);
    return recipe;
  }

  @Override
  public boolean isNBTShape() {
    return ingredients.values().stream().anyMatch(ItemStack::hasItemMeta);
  }

}
