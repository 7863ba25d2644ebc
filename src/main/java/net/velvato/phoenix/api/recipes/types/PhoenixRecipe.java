package net.velvato.phoenix.api.recipes.types;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.Recipe;

public interface PhoenixRecipe {

  NamespacedKey getKey();

  /**
   * The custom types build a new Bukkit recipe on each call.
   */
  Recipe getRecipe();

  // True when an ingredient carries item meta that the server must match exactly.
  boolean isNBTShape();

}
