// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
	RED("§c"), GRAY("§7");
	
	private final String code;
	
	ChatColor(String code) {
		this.code = code;
	}
	
	public String toString() {
		return code;
	}
}
