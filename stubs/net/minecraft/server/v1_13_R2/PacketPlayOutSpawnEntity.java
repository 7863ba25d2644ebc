// Minecraft server stand-in.
package net.minecraft.server.v1_13_R2;

public record PacketPlayOutSpawnEntity(int id, int type, double x, double y, double z) implements Packet {
    /**
     * Keeps only id, type and position; the server's packet also carries the UUID, motion,
     * rotation and extra data.
     */
    public PacketPlayOutSpawnEntity(EntityItem entity, int type) { this(entity.getId(), type, entity.locX, entity.locY, entity.locZ); }
}
