// Minecraft server stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static Server server;
    private static final List<World> worlds = new ArrayList<>();
    private static BukkitScheduler scheduler;
    private static PluginManager pluginManager;

    /**
     * Replaces any earlier server and resets worlds, scheduler and plugin manager, where Bukkit
     * throws UnsupportedOperationException once a server is set.
     */
    public static void setServer(Server newServer) {
        server = newServer;
        worlds.clear();
        scheduler = new BukkitScheduler();
        pluginManager = new PluginManager();
    }

    public static Server getServer() { return server; }
    public static List<World> getWorlds() { return worlds; }
    public static World getWorld(String name) { return worlds.stream().filter(w -> w.getName().equals(name)).findFirst().orElse(null); }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
    public static boolean addRecipe(Recipe recipe) { return server.addRecipe(recipe); }
    public static Iterator<Recipe> recipeIterator() { return server.recipeIterator(); }
}
