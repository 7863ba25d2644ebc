/*
 * Bridges the plugin's recipe API to the 1.14 server's crafting manager. The constructor snapshots
 * every shaped, shapeless, furnace and stonecutting recipe the server already knows into a
 * key-indexed map of vanilla wrappers. Registering goes through Bukkit first and then works on the
 * server's per-type recipe maps, while unregistering removes entries from those maps directly.
 * Vanilla recipes are switched off with a disabled flag rather than dropped from the map, so they
 * can be registered again.
 */
package net.velvato.phoenix.api.version.v14_0.recipes;

import com.google.common.collect.Maps;

import java.util.HashMap;

import net.velvato.phoenix.api.recipes.RecipeManager;
import net.velvato.phoenix.api.recipes.types.CustomFurnaceRecipe;
import net.velvato.phoenix.api.recipes.types.CustomShapedRecipe;
import net.velvato.phoenix.api.recipes.types.CustomShapelessRecipe;
import net.velvato.phoenix.api.recipes.types.PhoenixRecipe;
import net.velvato.phoenix.api.recipes.types.VanillaRecipe;
import net.velvato.phoenix.api.version.v14_0.recipes.types.NMSFurnaceRecipe;
import net.velvato.phoenix.api.version.v14_0.recipes.types.NMSShapedRecipe;
import net.velvato.phoenix.api.version.v14_0.recipes.types.NMSShapelessRecipe;
import net.velvato.phoenix.api.version.v14_0.recipes.types.NMSVanillaRecipe;
import net.minecraft.server.v1_14_R1.CraftingManager;
import net.minecraft.server.v1_14_R1.MinecraftServer;
import net.minecraft.server.v1_14_R1.Recipes;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftFurnaceRecipe;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftShapedRecipe;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftShapelessRecipe;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftStonecuttingRecipe;
import org.bukkit.craftbukkit.v1_14_R1.util.CraftNamespacedKey;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.StonecuttingRecipe;

public class NMSRecipeManager implements RecipeManager {

  private final MinecraftServer server;

  private final CraftingManager craftingManager;

  /**
   * Tracks recipes by key; vanilla ones stay here while disabled, custom ones are removed when
   * unregistered.
   */
  private final HashMap<NamespacedKey, PhoenixRecipe> registeredRecipes;

  public NMSRecipeManager() {
    this.server = ((CraftServer) Bukkit.getServer()).getHandle().getServer();
    this.craftingManager = server.getCraftingManager();
    this.registeredRecipes = Maps.newHashMap();

    // Only these four Bukkit recipe kinds are wrapped, and any other kind the iterator yields is
    // not tracked. A later recipe with the same key replaces the earlier one in the map.
    Bukkit.recipeIterator().forEachRemaining(recipe -> {

      if (recipe instanceof ShapedRecipe || recipe instanceof ShapelessRecipe || recipe instanceof FurnaceRecipe || recipe instanceof StonecuttingRecipe) {
        final NMSVanillaRecipe vRecipe = new NMSVanillaRecipe(recipe);
        registeredRecipes.put(vRecipe.getKey(), vRecipe);
      }
    });
  }

  @Override
  public void registerRecipe(PhoenixRecipe recipe) {
    Bukkit.addRecipe(recipe.getRecipe());

    // Vanilla recipes clear their disabled flag and return early, skipping the reordering below.
    if (recipe instanceof VanillaRecipe) {
      if (recipe instanceof ShapedRecipe) {
        ((CraftShapedRecipe) recipe).addToCraftingManager();
      }
      else if (recipe instanceof ShapelessRecipe) {
        ((CraftShapelessRecipe) recipe).addToCraftingManager();
      }
      else if (recipe instanceof FurnaceRecipe) {
        ((CraftFurnaceRecipe) recipe).addToCraftingManager();
      }
      else if (recipe instanceof StonecuttingRecipe) {
        ((CraftStonecuttingRecipe) recipe).addToCraftingManager();
      }

      ((NMSVanillaRecipe) recipe).setDisabled(false);
      return;
    }

    // DO NOT READD RECIPES WHEN USING NBT
    if (recipe.isNBTShape() == false) {
      // The recipe type is read from the entry stored under this key, and get() assumes the lookup
      // found one. The entry that is first in that type's map is then moved to the end.
      final Recipes<?> recipeType = craftingManager.a(CraftNamespacedKey.toMinecraft(recipe.getKey())).get().g();
      craftingManager.recipes.get(recipeType).getAndMoveToLast(craftingManager.recipes.get(recipeType).firstKey());
    }
  }

  /**
   * Removes the key from the server and from tracking outright, with no disabled flag. The type
   * must be looked up before removal, since it is read from the stored entry.
   */
  private void unregisterRecipe(NamespacedKey recipeKey) {

    final Recipes<?> recipeType = craftingManager.a(CraftNamespacedKey.toMinecraft(recipeKey)).get().g();
    craftingManager.recipes.get(recipeType).remove(CraftNamespacedKey.toMinecraft(recipeKey));

    registeredRecipes.remove(recipeKey);
  }

  @Override
  public void unregisterRecipe(PhoenixRecipe recipe) {

    final Recipes<?> recipeType = craftingManager.a(CraftNamespacedKey.toMinecraft(recipe.getKey())).get().g();
    craftingManager.recipes.get(recipeType).remove(CraftNamespacedKey.toMinecraft(recipe.getKey()));

    // Vanilla recipes are left in the tracking map and flagged disabled, so registerRecipe can
    // restore them.
    if (recipe instanceof VanillaRecipe) {
      ((NMSVanillaRecipe) recipe).setDisabled(true);
      Bukkit.getLogger().info("Disabled Recipe " + recipe.getKey().toString());
      return;
    }
    registeredRecipes.remove(recipe.getKey());
  }

  /**
   * Each factory returns a new recipe that is not yet registered; callers fill it in and pass it
   * to registerRecipe.
   */
  @Override
  public CustomShapedRecipe createShapedRecipe(NamespacedKey key) {
    return new NMSShapedRecipe(key);
  }

  @Override
  public CustomShapelessRecipe createShapelessRecipe(NamespacedKey key) {
    return new NMSShapelessRecipe(key);
  }

  @Override
  public CustomFurnaceRecipe createFurnaceRecipe(NamespacedKey key) {
    return new NMSFurnaceRecipe(key);
  }

  @Override
  public void updateRecipe(NamespacedKey oldRecipeKey, PhoenixRecipe newRecipe) {
    // The old key is dropped entirely, even for a vanilla recipe, before the new recipe is added.
    unregisterRecipe(oldRecipeKey);
    registerRecipe(newRecipe);
  }

}
