/*
 * Stores a player's team number in the suffix of their per-player team on the main scoreboard. It
 * reads the number back by matching that suffix.
 */
package de.ZennoNex.TeamWars.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class TagTeam {

	/**
	 * Only 1 and 2 change the suffix; any other number keeps the previous suffix. The prefix from
	 * Tag.setTag stays, because both use the team named after the player.
	 */
	public static void update(int  teamNumber, Player player) {
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		Team team = board.getTeam(player.getName());
		if (team == null) {
			team = board.registerNewTeam(player.getName());
		}
		if (teamNumber == 1)
			team.setSuffix(" §8▎ §bT1");
		if(teamNumber == 2)
			team.setSuffix(" §8▎ §bT2");		
		
		team.addPlayer(player);
		for (Player pls : Tag.getPlayers()) {
			pls.setScoreboard(board);
		}
	}

	public static int getTeam(Player player) {
		// Reads from the player's current scoreboard, not the main one. Returns 0 when no team
		// exists or when the suffix matches neither marker.
		Scoreboard board = player.getScoreboard();
		Team team = board.getTeam(player.getName());
		if (team == null)
			return 0;
		else if (" §8▎ §bT1".equals(team.getSuffix())) {
			return 1;
		} else if (" §8▎ §bT2".equals(team.getSuffix())) {
			return 2;
		} else {
			System.err.println("Error while getting Team of " + player.getName());
			return 0;
		}

	}

}
