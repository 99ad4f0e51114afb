/*
 * Registers each event listener of the plugin with the Bukkit plugin manager, tying every one to
 * the plugin instance returned by Main.getPlugin().
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;

import org.bukkit.Bukkit;

public class ListenerManager {

	/**
	 * Needs the plugin instance to exist. Each call creates new listener instances, so calling it
	 * twice would deliver every event to two handlers of each kind. Because the listeners are
	 * registered under the plugin, Bukkit drops them when the plugin is disabled.
	 */
	public static void register() {
		Main m = Main.getPlugin();
		Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(), m);
		Bukkit.getPluginManager().registerEvents(new PlayerInteractListener(), m);
		Bukkit.getPluginManager().registerEvents(new InventoryClickListener(), m);
		Bukkit.getPluginManager().registerEvents(new PlayerQuitListener(), m);
		Bukkit.getPluginManager().registerEvents(new FoodLevelChangeListener(), m);
		Bukkit.getPluginManager().registerEvents(new EntityDamageListener(), m);
		Bukkit.getPluginManager().registerEvents(new EntityDamageByEntityListener(), m);
		Bukkit.getPluginManager().registerEvents(new PlayerDropItemListener(), m);
		Bukkit.getPluginManager().registerEvents(new PlayerItemConsumeListener(), m);
		Bukkit.getPluginManager().registerEvents(new PlayerDeathListener(), m);
		Bukkit.getPluginManager().registerEvents(new BlockBreakListener(), m);
		Bukkit.getPluginManager().registerEvents(new BlockPlaceListener(), m);
		Bukkit.getPluginManager().registerEvents(new ServerListPingListener(), m);
		Bukkit.getPluginManager().registerEvents(new PlayerRespawnListener(), m);
		Bukkit.getPluginManager().registerEvents(new PlayerPreLoginListener(), m);
		Bukkit.getPluginManager().registerEvents(new PlayerChatListener(), m);
	}
}
