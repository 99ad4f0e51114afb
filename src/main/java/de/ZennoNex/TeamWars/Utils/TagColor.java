/*
 * Picks a player's rank by testing permission nodes from owner down to premium and applies the
 * first match. The match sets a name-tag prefix through Tag.setTag, assigns the main scoreboard to
 * all online players, colors the display name and logs the rank to the console.
 */
package de.ZennoNex.TeamWars.Utils;

import org.bukkit.entity.Player;

public class TagColor {
	public static void setDefaultTag(Player player) {

		// Order decides the result: a player holding several rank nodes gets only the first one
		// tested. For example, an admin who also has the premium node gets the admin prefix. Owner
		// and admin share the same prefix and color.
		if (player.hasPermission(PERMISSIONS.PLAYERS.OWNER)) {
			Tag.setTag(player, "§4A §8| §4", Tag.getPlayers());
			System.out.println(player.getName() + " Owner");
			player.setDisplayName("§4" + player.getName());
		} else if (player.hasPermission(PERMISSIONS.PLAYERS.ADMIN)) {
			Tag.setTag(player, "§4A §8| §4", Tag.getPlayers());
			player.setDisplayName("§4" + player.getName());
			System.out.println(player.getName() + " Admin");
		} else if (player.hasPermission(PERMISSIONS.PLAYERS.DEVELOPER)) {
			Tag.setTag(player, "§bD §8| §b", Tag.getPlayers());
			player.setDisplayName("§b" + player.getName());
			System.out.println(player.getName() + " Dev");
		} else if (player.hasPermission(PERMISSIONS.PLAYERS.SRMODERATOR)) {
			Tag.setTag(player, "§cSM §8| §c", Tag.getPlayers());
			player.setDisplayName("§c" + player.getName());
			System.out.println(player.getName() + " SrMod");
		} else if (player.hasPermission(PERMISSIONS.PLAYERS.MODERATOR)) {
			Tag.setTag(player, "§cM §8| §c", Tag.getPlayers());
			player.setDisplayName("§c" + player.getName());
			System.out.println(player.getName() + " Mod");
		} else if (player.hasPermission(PERMISSIONS.PLAYERS.YOUTUBER)) {
			Tag.setTag(player, "§5Y §8| §5", Tag.getPlayers());
			player.setDisplayName("§5" + player.getName());
			System.out.println(player.getName() + " YT");
		} else if (player.hasPermission(PERMISSIONS.PLAYERS.PREMIUM)) {
			Tag.setTag(player, "§6P §8| §6", Tag.getPlayers());
			player.setDisplayName("§6" + player.getName());
			System.out.println(player.getName() + " Premium");
		} else {
			Tag.setTag(player, "§9S §8| §9", Tag.getPlayers());
			player.setDisplayName("§9" + player.getName());
			System.out.println(player.getName() + " Player");
		}

	}
}
