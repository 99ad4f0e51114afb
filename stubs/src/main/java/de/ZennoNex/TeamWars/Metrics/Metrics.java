// Stand-in for the MCStats Metrics client (stubs/): its service cannot be reached here, so it sends nothing.
package de.ZennoNex.TeamWars.Metrics;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {

	public Metrics(Plugin plugin) throws IOException {
	}

	public boolean start() {
		return false;
	}
}
