/*
 * Takes /reload and /rl, which a running round cannot survive, and refuses them.
 */
package de.ZennoNex.TeamWars.Commands;

import de.ZennoNex.TeamWars.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ReloadCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(Main.prefix + "§cDer Reload ist auf diesem Server deaktiviert!");
		return false;
	}

}
