/*
 * Puts each player into a team on the main scoreboard named after them and gives their name a
 * prefix. It then assigns that scoreboard to the given players.
 */
package de.ZennoNex.TeamWars.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Tag {
	public static void setTag(Player player, String tag, Player[] toSet) {
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		Team team = board.getTeam(player.getName());
		if (team == null) {
			team = board.registerNewTeam(player.getName());
		}
		team.setPrefix(tag);
		team.setSuffix("");
		team.addPlayer(player);
		for (Player pls : toSet) {
			pls.setScoreboard(board);
		}
	}

	public static Player[] getPlayers() {
		// Copies the online players into a new array; the online list is fetched again at each
		// loop step.
		Player[] players = new Player[Bukkit.getOnlinePlayers().length];
		for (int i = 0; i < Bukkit.getOnlinePlayers().length; i++) {
			players[i] = Bukkit.getOnlinePlayers()[i];
		}
		return players;
	}

}
