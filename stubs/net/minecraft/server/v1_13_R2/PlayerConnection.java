// Minecraft server stand-in.
package net.minecraft.server.v1_13_R2;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
    public final List<Packet> sentPackets = new ArrayList<>();

    /**
     * Only records packets; the server's connection sends them to the client.
     */
    public void sendPacket(Packet packet) { sentPackets.add(packet); }
}
