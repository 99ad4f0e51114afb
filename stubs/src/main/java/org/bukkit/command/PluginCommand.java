// Stand-in for Bukkit's PluginCommand (stubs/): a command from plugin.yml and the executor that runs it.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

	public CommandExecutor executor;
	public Plugin owner;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
