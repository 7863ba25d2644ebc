// Minecraft server stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * runTaskLater returns no task handle, unlike Bukkit, which returns a BukkitTask.
 */
public class BukkitScheduler {
    private final List<Map.Entry<Long, Runnable>> tasks = new ArrayList<>();
    private long tick;

    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.add(Map.entry(tick + delay, task)); }

    public void mainThreadHeartbeat() {
        tick++;
        List<Map.Entry<Long, Runnable>> due = tasks.stream().filter(t -> t.getKey() <= tick).toList();
        tasks.removeAll(due);
        due.forEach(t -> t.getValue().run());
    }
}
