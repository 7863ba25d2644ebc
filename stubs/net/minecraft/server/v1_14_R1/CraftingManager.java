// Minecraft server stand-in.
package net.minecraft.server.v1_14_R1;

import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class CraftingManager {
    public final Map<Recipes<?>, Object2ObjectLinkedOpenHashMap<MinecraftKey, IRecipe<?>>> recipes = new HashMap<>();

    public Optional<? extends IRecipe<?>> a(MinecraftKey key) {
        return recipes.values().stream().map(m -> m.get(key)).filter(Objects::nonNull).findFirst();
    }

    // A plug-in's recipe is checked before the server's own.
    public void addRecipe(IRecipe<?> recipe) {
        // A duplicate key is replaced here; the server throws IllegalStateException instead.
        recipes.computeIfAbsent(recipe.g(), t -> new Object2ObjectLinkedOpenHashMap<>()).putAndMoveToFirst(recipe.getKey(), recipe);
    }
}
