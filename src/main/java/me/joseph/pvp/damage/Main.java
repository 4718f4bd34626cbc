/*
 * Bukkit plugin that, when a player hits an entity by hand or with an arrow they shot, sends that
 * player an action bar naming the target and drawing its health as coloured symbols. Both handlers
 * listen to the same damage event, pass only in worlds listed in the config, and defer the drawing
 * by one tick so the health read comes after the event's damage has been applied. The world list,
 * symbol and message template are all read from the config.
 */
package me.joseph.pvp.damage;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener {
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// With copyDefaults on, saveConfig writes these defaults only for keys absent from
		// config.yml, so values an admin has already set are kept.
		getConfig().options().copyDefaults(true);
		ArrayList<String> worlds = new ArrayList<String>();
		worlds.add("world");
		getConfig().addDefault("available-worlds", worlds);
		getConfig().addDefault("symbol", "❤");
		getConfig().addDefault("message", "&6Target: %entity% &7/ &cHealth: %health%");
		saveConfig();
	}
	
	@EventHandler
	public void onArrowDamage(EntityDamageByEntityEvent e) {
		if(e.getDamager() instanceof Arrow) {
			Arrow a = (Arrow)e.getDamager();
			if(a.getShooter() instanceof Player) {
				Player damager = (Player)a.getShooter();
				
				final List<String> w = getConfig().getStringList("available-worlds");
				
				// The world checked is the shooter's, not the target's.
				if(w.contains(damager.getWorld().getName())) {
					if(e.getEntity() instanceof Player) {
						new BukkitRunnable() {
							@Override
							public void run() {
								Player p = (Player)e.getEntity();
								// Fractional health is handled by the same rule: with health 10.5,
								// hearts is 9.5, so indexes 0 to 9 are red, giving 10 red symbols.
								double hearts = p.getHealth() - 1;
								double h = 0;
								String bar = "";
								while(h < p.getMaxHealth()) {
									if(h <= hearts) {
										bar += ChatColor.RED + getConfig().getString("symbol");
									} else {
										bar += ChatColor.GRAY + getConfig().getString("symbol");
									}
									h++;
								}
								// One symbol is drawn per health point up to max health, red while
								// the index is at most health minus 1. With max 20 and health 10,
								// indexes 0 to 9 are red (10 symbols) and 10 are gray.
								ActionBarAPI.sendActionBar(damager, getConfig().getString("message").replaceAll("%entity%", p.getName()).replaceAll("%health%", bar).replaceAll("&", "§"));
							}
						}.runTaskLater(this, 1);
						// Returning here keeps a player target from falling into the non-player
						// branch.
						return;
					} else if(!(e.getEntity() instanceof Player) && !(e.getEntity() instanceof ArmorStand)) {
						new BukkitRunnable() {
							@Override
							public void run() {
								Entity p = e.getEntity();
								double hearts = ((Damageable)p).getHealth() - 1;
								double h = 0;
								String bar = "";
								while(h < ((Damageable)p).getMaxHealth()) {
									if(h <= hearts) {
										bar += ChatColor.RED + getConfig().getString("symbol");
									} else {
										bar += ChatColor.GRAY + getConfig().getString("symbol");
									}
									h++;
								}
								ActionBarAPI.sendActionBar(damager, getConfig().getString("message").replace("%entity%", p.getName()).replaceAll("%health%", bar).replaceAll("&", "§"));
							}
						}.runTaskLater(this, 1);
						return;
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		// A direct hit reports the player as damager, while an arrow hit reports the arrow, so
		// only one of the two handlers acts on any single event.
		if(e.getDamager() instanceof Player) {
			Player damager = (Player)e.getDamager();
			
			// The config is read again on each event, so a reloaded world list applies without a
			// restart.
			final List<String> w = getConfig().getStringList("available-worlds");
			
			if(w.contains(damager.getWorld().getName())) {
				if(e.getEntity() instanceof Player) {
					new BukkitRunnable() {
						@Override
						public void run() {
							Player p = (Player)e.getEntity();
							double hearts = p.getHealth() - 1;
							double h = 0;
							String bar = "";
							while(h < p.getMaxHealth()) {
								if(h <= hearts) {
									bar += ChatColor.RED + getConfig().getString("symbol");
								} else {
									bar += ChatColor.GRAY + getConfig().getString("symbol");
								}
								h++;
							}
							ActionBarAPI.sendActionBar(damager, getConfig().getString("message").replaceAll("%entity%", p.getName()).replaceAll("%health%", bar).replaceAll("&", "§"));
						}
					}.runTaskLater(this, 1);
					return;
				} else if(!(e.getEntity() instanceof Player) && !(e.getEntity() instanceof ArmorStand)) {
					// The entity is fetched inside the delayed task, so the health read is the
					// value one tick after the hit.
					new BukkitRunnable() {
						@Override
						public void run() {
							Entity p = e.getEntity();
							double hearts = ((Damageable)p).getHealth() - 1;
							double h = 0;
							String bar = "";
							while(h < ((Damageable)p).getMaxHealth()) {
								if(h <= hearts) {
									bar += ChatColor.RED + getConfig().getString("symbol");
								} else {
									bar += ChatColor.GRAY + getConfig().getString("symbol");
								}
								h++;
							}
							ActionBarAPI.sendActionBar(damager, getConfig().getString("message").replace("%entity%", p.getName()).replaceAll("%health%", bar).replaceAll("&", "§"));
						}
					}.runTaskLater(this, 1);
					return;
				}
			}
		}
	}
}
