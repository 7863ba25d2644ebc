// Minecraft server stand-in.
package net.minecraft.server.v1_14_R1;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_14_R1.CraftServer;

public class MinecraftServer {
    private static MinecraftServer server;
    public final Queue<Runnable> processQueue = new ConcurrentLinkedQueue<>();
    private final CraftingManager craftingManager = new CraftingManager();

    public MinecraftServer() {
        server = this;
        Bukkit.setServer(new CraftServer(new PlayerList(this)));
    }

    public static MinecraftServer getServer() { return server; }
    public CraftingManager getCraftingManager() { return craftingManager; }

    /**
     * Only runs the scheduler heartbeat and drains processQueue; the server also ticks worlds,
     * entities and players.
     */
    public void tick() {
        Bukkit.getScheduler().mainThreadHeartbeat();
        for (Runnable task; (task = processQueue.poll()) != null; ) task.run();
    }
}
