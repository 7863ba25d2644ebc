// Minecraft server stand-in.
package net.minecraft.server.v1_13_R2;

public class WorldServer {
}
