// Minecraft server stand-in.
package net.minecraft.server.v1_14_R1;

public record Recipes<T>(String name) {
    public static final Recipes<?> CRAFTING = new Recipes<>("crafting"), SMELTING = new Recipes<>("smelting"),
            STONECUTTING = new Recipes<>("stonecutting");
}
