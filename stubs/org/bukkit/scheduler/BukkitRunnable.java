// Stand-in for the Bukkit API's BukkitRunnable: the stand-in server runs it at its next tick.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

import server.StandInServer;

public abstract class BukkitRunnable implements Runnable {
	public void runTaskLater(Plugin plugin, long delay) {
		((StandInServer)Bukkit.getServer()).tasks.add(this);
	}
}
