// Minecraft server stand-in.
package org.bukkit.craftbukkit.v1_14_R1.inventory;

public interface CraftShapedRecipe {
    void addToCraftingManager();
}
