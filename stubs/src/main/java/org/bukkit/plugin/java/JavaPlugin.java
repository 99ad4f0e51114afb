// Stand-in for Bukkit's JavaPlugin (stubs/): the main class of a plugin jar, named and enabled by the server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public String name;

	public String getName() {
		return name;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The command of that name from this plugin's plugin.yml, else null. */
	public PluginCommand getCommand(String command) {
		PluginCommand found = Bukkit.server.commands.get(command.toLowerCase());
		return found != null && found.owner == this ? found : null;
	}
}
