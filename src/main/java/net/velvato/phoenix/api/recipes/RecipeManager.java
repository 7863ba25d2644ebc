/*
 * Contract for making custom shaped, shapeless and furnace recipes from a key, adding or removing
 * any PhoenixRecipe including wrapped vanilla ones, and putting a new recipe in place of the one
 * under an old key.
 */
package net.velvato.phoenix.api.recipes;

import net.velvato.phoenix.api.recipes.types.CustomFurnaceRecipe;
import net.velvato.phoenix.api.recipes.types.CustomShapedRecipe;
import net.velvato.phoenix.api.recipes.types.CustomShapelessRecipe;
import net.velvato.phoenix.api.recipes.types.PhoenixRecipe;

import org.bukkit.NamespacedKey;

public interface RecipeManager {

  void registerRecipe(PhoenixRecipe recipe);

  void unregisterRecipe(PhoenixRecipe recipe);

  CustomShapedRecipe createShapedRecipe(NamespacedKey key);

  CustomShapelessRecipe createShapelessRecipe(NamespacedKey key);

  CustomFurnaceRecipe createFurnaceRecipe(NamespacedKey key);

  void updateRecipe(NamespacedKey oldRecipeKey, PhoenixRecipe newRecipe);

}
