// Minecraft server stand-in.
package net.minecraft.server.v1_13_R2;

import java.util.Arrays;

public record PacketPlayOutEntityDestroy(int[] ids) implements Packet {
    /**
     * Prints the ids for the test's expected text; the server's packet has no such toString.
     */
    public String toString() { return "PacketPlayOutEntityDestroy" + Arrays.toString(ids); }
}
