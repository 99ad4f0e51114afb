// Stand-in for Bukkit's Scoreboard (stubs/): teams and objectives by name.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {

	public final Map<String, Team> teams = new LinkedHashMap<>();
	public final Map<String, Objective> objectives = new LinkedHashMap<>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		Team team = new Team(this);
		teams.put(name, team);
		return team;
	}

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	/**
	 * The criteria argument is ignored here, whereas Bukkit keeps it as the objective's criteria;
	 * the stub objective stores no name either.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		if (objectives.containsKey(name)) {
			throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		}
		Objective objective = new Objective(this);
		objectives.put(name, objective);
		return objective;
	}

	/** The team a player's name is in, else null. */
	public Team getPlayerTeam(String player) {
		for (Team team : teams.values()) {
			if (team.players.contains(player)) {
				return team;
			}
		}
		return null;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives.values()) {
			if (objective.slot == slot) {
				return objective;
			}
		}
		return null;
	}
}
