// Stand-in for Bukkit's Team (stubs/): a prefix and suffix around the names of its players; a name is in one team at a time.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {

	private final Scoreboard board;
	public String prefix = "", suffix = "";
	public final Set<String> players = new HashSet<>();

	Team(Scoreboard board) {
		this.board = board;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getSuffix() {
		return suffix;
	}

	public void addPlayer(OfflinePlayer player) {
		for (Team team : board.teams.values()) {
			team.players.remove(player.getName());
		}
		players.add(player.getName());
	}
}
