// Stand-in of the Bukkit API (see README).
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

    // Queues the task on the plug-in's server to run once, delay ticks from now.
    public void runTaskLater(JavaPlugin plugin, long delay) {
        plugin.getServer().schedule(this, delay);
    }
}
