/*
 * Finds the UUID of a player by name and the name by UUID, for players that have played on this
 * server. A name never seen gives null.
 */
package de.ZennoNex.TeamWars.Utils;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

public class UUIDFetcher {

	@SuppressWarnings("deprecation")
	public static UUID getUUID(String name) {
		OfflinePlayer player = Bukkit.getOfflinePlayer(name);
		if (player.hasPlayedBefore()) {
			return player.getUniqueId();
		}
		return null;
	}

	public static String getName(UUID uuid) {
		OfflinePlayer player = Bukkit.getOfflinePlayer(uuid);
		if (player == null) {
			return null;
		}
		return player.getName();
	}
}
