package net.velvato.phoenix.api.version.v14_0.recipes.types;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;

// What the custom recipe types share: the key that the manager made them with, and the result.
public abstract class NMSCustomRecipe {

  protected final NamespacedKey key;

  /**
   * Null until setResult is called, and getRecipe passes it on as it is.
   */
  protected ItemStack result;

  protected NMSCustomRecipe(NamespacedKey key) {
    this.key = key;
  }

  public NamespacedKey getKey() {
    return key;
  }

  public void setResult(ItemStack result) {
    this.result = result;
  }

}
