// Stand-in for Bukkit's static API (stubs/): the calls 2vs2 makes, answered by the stand-in CraftServer.
package org.bukkit;

import java.util.UUID;

import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {

	public static CraftServer server;

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static Messenger getMessenger() {
		return server.messenger;
	}

	public static ScoreboardManager getScoreboardManager() {
		return server.scoreboards;
	}

	public static Player[] getOnlinePlayers() {
		return server.online.toArray(new Player[0]);
	}

	public static World createWorld(WorldCreator creator) {
		return server.worlds.computeIfAbsent(creator.name, World::new);
	}

	public static World getWorld(String name) {
		return server.worlds.get(name);
	}

	/** A player this server has seen, else a new offline one that has never played. */
	public static OfflinePlayer getOfflinePlayer(String name) {
		CraftPlayer known = server.players.get(name);
		return known != null ? known : new CraftPlayer(name, 0);
	}

	public static OfflinePlayer getOfflinePlayer(UUID id) {
		for (CraftPlayer known : server.players.values()) {
			if (known.getUniqueId().equals(id)) {
				return known;
			}
		}
		// An unknown UUID gives null here; Bukkit returns an OfflinePlayer even for one never
		// seen.
		return null;
	}

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		// The owner is ignored; Bukkit keeps it as the inventory's holder.
		return new Inventory(size, title);
	}

	public static void shutdown() {
		server.shutdown();
	}
}
