// Stand-in for the Bukkit API's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {
	private final Entity damager;
	private final Entity entity;
	
	/**
	 * Unlike Bukkit's constructor, this takes no damage cause or amount.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		this.damager = damager;
		this.entity = entity;
	}
	
	public Entity getDamager() {
		return damager;
	}
	
	public Entity getEntity() {
		return entity;
	}
}
