// Minecraft server stand-in.
package org.bukkit;

import java.util.Iterator;
import org.bukkit.inventory.Recipe;

public interface Server {
    boolean addRecipe(Recipe recipe);
    Iterator<Recipe> recipeIterator();
}
