// Stand-in for the Bukkit API's Entity.
package org.bukkit.entity;

import org.bukkit.World;

public interface Entity {
	String getName();
	
	World getWorld();
}
