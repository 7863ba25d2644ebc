/*
 * Wraps an existing Bukkit recipe so the manager can register and unregister it like a custom one.
 * Its key comes from the recipe, and the disabled flag starts false.
 */
package net.velvato.phoenix.api.version.v14_0.recipes.types;

import net.velvato.phoenix.api.recipes.types.VanillaRecipe;

import org.bukkit.Keyed;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.Recipe;

public class NMSVanillaRecipe implements VanillaRecipe {

  private final Recipe recipe;

  private boolean disabled;

  public NMSVanillaRecipe(Recipe recipe) {
    this.recipe = recipe;
  }

  @Override
  public NamespacedKey getKey() {
    // The cast needs a Keyed recipe; any other recipe throws ClassCastException.
    return ((Keyed) recipe).getKey();
  }

  @Override
  public Recipe getRecipe() {
    return recipe;
  }

  @Override
  public boolean isNBTShape() {
    return false;
  }

  @Override
  public boolean isDisabled() {
    return disabled;
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

}
