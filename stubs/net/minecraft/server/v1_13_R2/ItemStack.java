// Minecraft server stand-in.
package net.minecraft.server.v1_13_R2;

public record ItemStack(String item, String name) {
}
