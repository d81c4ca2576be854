/*
 * Lets an implementer supply only definition() and have Bukkit run it repeatedly, on the main
 * server thread through run or off it through runAsync. Delay and period are given in server
 * ticks.
 */
package sh99.persist.task;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public interface Task {

    void definition();

    default void run(final Plugin plugin, int delay, int period) {
        new BukkitRunnable() {
            public void run() {
                definition();
            }

        }.runTaskTimer(plugin, delay, period);
    }

    default void runAsync(final Plugin plugin, int delay, int period) {
        new BukkitRunnable() {
            public void run() {
                definition();
            }

        }.runTaskTimerAsynchronously(plugin, delay, period);
    }

}
