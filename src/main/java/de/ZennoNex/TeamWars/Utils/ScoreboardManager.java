/*
 * Shows a sidebar objective on the player's current scoreboard. The objective is titled with
 * Main.ip and holds one fixed line with score 1.
 */
package de.ZennoNex.TeamWars.Utils;

import de.ZennoNex.TeamWars.Main;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class ScoreboardManager {

	/**
	 * Remembers each player's objective name, so later updates reuse that objective instead of
	 * registering a new one.
	 */
	public static HashMap<Player, String> sbs = new HashMap<>();

	public static void update(Player player) {
		// The random suffix matters only on a player's first call; after that the stored name is
		// used.
		int randomId = new Random().nextInt(Integer.MAX_VALUE);

		Scoreboard board = player.getScoreboard();
		String name = "test" + randomId;
		if (sbs.containsKey(player))
			name = sbs.get(player);
		else
			sbs.put(player, name);

		Objective obj = board.getObjective(name);
		if (obj == null) {
			obj = board.registerNewObjective(name, name);
		}

		obj.setDisplayName(Main.ip);

		Score line = obj.getScore(Bukkit.getOfflinePlayer("§32vs2"));
		line.setScore(1);

		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		player.setScoreboard(board);
	}

}
