// Minecraft server stand-in.
package net.minecraft.server.v1_13_R2;

import java.util.Map;

public record PacketPlayOutEntityMetadata(int id, Map<Integer, Object> values) implements Packet {
    /**
     * Ignores all and copies every value, while the server sends only changed values when all is
     * false.
     */
    public PacketPlayOutEntityMetadata(int id, DataWatcher watcher, boolean all) { this(id, Map.copyOf(watcher)); }
}
