// Stand-in for the Bukkit API's Arrow.
package org.bukkit.entity;

public interface Arrow extends Entity {
	Entity getShooter();
}
