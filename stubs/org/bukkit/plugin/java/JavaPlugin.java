// Stand-in for the Bukkit API's JavaPlugin: its config lives in memory.
package org.bukkit.plugin.java;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private final FileConfiguration config = new FileConfiguration();
	
	public void onEnable() {
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public void saveConfig() {
	}
}
