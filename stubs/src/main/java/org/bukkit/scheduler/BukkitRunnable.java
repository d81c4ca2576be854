// Stand-in for a Minecraft server's Bukkit API (stubs/, not part of the plug-in).
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    public void runTaskTimer(Plugin plugin, long delay, long period) {
        Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
    }

    public void runTaskTimerAsynchronously(Plugin plugin, long delay, long period) {
        Bukkit.getScheduler().runTaskTimerAsynchronously(plugin, this, delay, period);
    }
}
