// Minecraft server stand-in.
package net.minecraft.server.v1_14_R1;

import org.bukkit.inventory.Recipe;

public record IRecipe<C>(MinecraftKey getKey, Recipes<?> g, Recipe toBukkitRecipe) {
}
