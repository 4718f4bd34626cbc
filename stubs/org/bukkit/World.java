// Stand-in for the Bukkit API's World.
package org.bukkit;

public interface World {
	String getName();
}
