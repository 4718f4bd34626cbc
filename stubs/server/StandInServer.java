// Stand-in for a Minecraft server: enables the plugin in plugin.yml and passes it hits.
package server;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	public final List<Runnable> tasks = new ArrayList<Runnable>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final World world;
	
	StandInServer(String worldName) {
		world = () -> worldName;
	}
	
	public static void main(String[] args) throws Exception {
		new StandInServer(args[0]).start();
	}
	
	void start() throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((JavaPlugin)Class.forName((String)yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		Being archer = new Gamer("Archer", 20);
		Being[] targets = {new Gamer("Knight", 15), new Being("Zombie $", 7), new Statue()};
		for(Being target : targets) {
			hit(archer, target);
		}
		for(Being target : targets) {
			hit(new Dart(archer), target);
		}
		hit(targets[1], archer);
	}
	
	public PluginManager getPluginManager() {
		return this;
	}
	
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}
	
	void hit(Entity damager, Entity entity) throws Exception {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, entity);
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				// Every @EventHandler method gets this event whatever its parameter type, unlike
				// Bukkit, which calls a handler only for events matching its parameter.
				if(method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
		// Tasks queued by runTaskLater run right after the handlers, whatever delay they asked
		// for, unlike Bukkit's tick-based scheduler.
		for(Runnable task : tasks) {
			task.run();
		}
		tasks.clear();
	}
	
	class Being implements Damageable {
		final String name;
		final double health;
		
		Being(String name, double health) {
			this.name = name;
			this.health = health;
		}
		
		public String getName() {
			return name;
		}
		
		public World getWorld() {
			return world;
		}
		
		public double getHealth() {
			return health;
		}
		
		public double getMaxHealth() {
			return 20;
		}
	}
	
	class Gamer extends Being implements Player {
		Gamer(String name, double health) {
			super(name, health);
		}
	}
	
	class Statue extends Being implements ArmorStand {
		Statue() {
			super("Armor Stand", 20);
		}
	}
	
	class Dart extends Being implements Arrow {
		final Entity shooter;
		
		Dart(Entity shooter) {
			super("Arrow", 20);
			this.shooter = shooter;
		}
		
		public Entity getShooter() {
			return shooter;
		}
	}
}
