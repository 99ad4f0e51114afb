// Stand-in for Bukkit's Objective (stubs/): a titled list of scores, shown in one slot at a time.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Objective {

	private final Scoreboard board;
	public String displayName = "";
	public DisplaySlot slot;
	public final Map<String, Integer> scores = new LinkedHashMap<>();

	Objective(Scoreboard board) {
		this.board = board;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public Score getScore(OfflinePlayer entry) {
		return new Score(this, entry.getName());
	}

	public void setDisplaySlot(DisplaySlot slot) {
		Objective shown = board.getObjective(slot);
		if (shown != null) {
			shown.slot = null;
		}
		this.slot = slot;
	}

	@Override
	public String toString() {
		return displayName + " " + scores;
	}
}
