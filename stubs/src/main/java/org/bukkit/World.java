// Stand-in for Bukkit's World (stubs/): a named world holding its weather, time and the players in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class World {

	private final String name;
	public long time;
	public boolean storm, thundering, autoSave;
	public int weatherDuration, thunderDuration;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setWeatherDuration(int duration) {
		weatherDuration = duration;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setThunderDuration(int duration) {
		thunderDuration = duration;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}

	public void setAutoSave(boolean value) {
		autoSave = value;
	}

	/**
	 * Lists only online players in this world; Bukkit's World returns every entity in it.
	 */
	public List<Entity> getEntities() {
		List<Entity> entities = new ArrayList<>();
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getWorld() == this) {
				entities.add(p);
			}
		}
		return entities;
	}
}
