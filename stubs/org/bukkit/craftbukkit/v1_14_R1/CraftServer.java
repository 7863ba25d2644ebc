// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_14_R1;

import java.util.Iterator;
import net.minecraft.server.v1_14_R1.IRecipe;
import net.minecraft.server.v1_14_R1.PlayerList;
import net.minecraft.server.v1_14_R1.Recipes;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_14_R1.util.CraftNamespacedKey;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.StonecuttingRecipe;

/**
 * addRecipe always returns true, and the list behind recipeIterator rejects remove, unlike
 * CraftBukkit's iterator, which removes the recipe.
 */
public record CraftServer(PlayerList getHandle) implements Server {
    public boolean addRecipe(Recipe recipe) {
        Recipes<?> type = recipe instanceof FurnaceRecipe ? Recipes.SMELTING
                : recipe instanceof StonecuttingRecipe ? Recipes.STONECUTTING : Recipes.CRAFTING;
        getHandle.getServer().getCraftingManager().addRecipe(new IRecipe<>(CraftNamespacedKey.toMinecraft(recipe.getKey()), type, recipe));
        return true;
    }

    public Iterator<Recipe> recipeIterator() {
        return getHandle.getServer().getCraftingManager().recipes.values().stream()
                .flatMap(m -> m.values().stream()).<Recipe>map(IRecipe::toBukkitRecipe).toList().iterator();
    }
}
