// Minecraft server stand-in.
package net.minecraft.server.v1_13_R2;

public class PacketPlayOutEntity {
    public record PacketPlayOutRelEntityMove(int id, long x, long y, long z, boolean onGround) implements Packet {
    }
}
