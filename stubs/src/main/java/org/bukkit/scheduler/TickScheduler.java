// Stand-in for the Bukkit server API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Runs tasks on the server's ticks; a delay of 0 means the next tick. Other threads may add tasks. */
public class TickScheduler implements BukkitScheduler {
    private final List<Task> tasks = new ArrayList<>();
    private long tick;
    private int lastId;

    private class Task implements BukkitTask {
        final int id = ++lastId;
        final Runnable runnable;
        final long period;
        long next;

        Task(Runnable runnable, long delay, long period) {
            this.runnable = runnable;
            this.period = period;
            next = tick + Math.max(1, delay);
        }
    }

    public synchronized int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        Task t = new Task(task, delay, period);
        tasks.add(t);
        return t.id;
    }
    public synchronized BukkitTask runTask(Plugin plugin, Runnable task) {
        Task t = new Task(task, 0, -1);
        tasks.add(t);
        return t;
    }
    public synchronized void cancelTask(int taskId) { tasks.removeIf(t -> t.id == taskId); }

    public void tick() {
        List<Task> due = new ArrayList<>();
        synchronized (this) {
            tick++;
            for (Task t : tasks) if (t.next <= tick) due.add(t);
            for (Task t : due) {
                if (t.period > 0) t.next += t.period; else tasks.remove(t);
            }
        }
        // A throwing task here stops the rest of the tick and reaches the caller; Bukkit logs it
        // and goes on.
        for (Task t : due) t.runnable.run();
    }
}
