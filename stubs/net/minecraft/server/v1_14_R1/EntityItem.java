// Minecraft server stand-in.
package net.minecraft.server.v1_14_R1;

public class EntityItem {
}
