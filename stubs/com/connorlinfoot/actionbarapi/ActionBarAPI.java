// Stand-in for the ActionBarAPI plugin: it prints what the player would see.
package com.connorlinfoot.actionbarapi;

import org.bukkit.entity.Player;

public class ActionBarAPI {
	public static void sendActionBar(Player player, String message) {
		System.out.println(player.getName() + ": " + message);
	}
}
