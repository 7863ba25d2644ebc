// Minecraft server stand-in.
package net.minecraft.server.v1_14_R1;

public record MinecraftKey(String namespace, String key) {
    public String toString() { return namespace + ":" + key; }
}
