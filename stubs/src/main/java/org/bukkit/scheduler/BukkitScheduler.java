// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Runs repeating tasks as the server ticks. */
public class BukkitScheduler {

    private static final class RepeatingTask {
        private final Runnable task;
        private final boolean async;
        private final long period;
        private long nextRun;

        private RepeatingTask(Runnable task, boolean async, long nextRun, long period) {
            this.task = task;
            this.async = async;
            this.nextRun = nextRun;
            this.period = period;
        }
    }

    private final List<RepeatingTask> tasks = new ArrayList<>();
    private long currentTick;

    public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new RepeatingTask(task, false, currentTick + Math.max(1, delay), Math.max(1, period)));
    }

    public void runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new RepeatingTask(task, true, currentTick + Math.max(1, delay), Math.max(1, period)));
    }

    /** One server tick: each due task runs, an asynchronous one on a thread of its own that the tick waits for. */
    public void tick() throws InterruptedException {
        currentTick++;
        for (RepeatingTask task : new ArrayList<>(tasks)) {
            if (task.nextRun > currentTick) {
                continue;
            }
            task.nextRun += task.period;
            if (task.async) {
                Thread thread = new Thread(task.task);
                thread.start();
                thread.join();
            } else {
                task.task.run();
            }
        }
    }
}
