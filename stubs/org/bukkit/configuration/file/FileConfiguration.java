// Stand-in for the Bukkit API's FileConfiguration: it answers the defaults, in memory.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> defaults = new HashMap<String, Object>();
	
	public FileConfigurationOptions options() {
		return new FileConfigurationOptions();
	}
	
	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}
	
	/**
	 * Only defaults added in memory are read here, since no config file is ever loaded, unlike
	 * Bukkit.
	 */
	public String getString(String path) {
		return (String)defaults.get(path);
	}
	
	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) {
		return (List<String>)defaults.get(path);
	}
}
