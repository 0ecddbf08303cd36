// Stand-in for Bukkit's scheduler, not the real API: the server advances its ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private record Task(long dueTick, Runnable runnable) {
    }

    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.add(new Task(currentTick + delay, task));
    }

    // Moves time on by that many ticks and runs the tasks now due, earliest first.
    public void advance(long ticks) {
        currentTick += ticks;
        tasks.sort(Comparator.comparingLong(Task::dueTick));
        while (!tasks.isEmpty() && tasks.get(0).dueTick() <= currentTick) {
            tasks.remove(0).runnable().run();
        }
    }
}
