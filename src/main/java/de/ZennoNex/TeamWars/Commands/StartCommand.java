/*
 * Lets a player with the force-start permission cut the lobby countdown short, but only in the
 * lobby and when more than one player is online.
 */
package de.ZennoNex.TeamWars.Commands;

import de.ZennoNex.TeamWars.Game.GameManager;
import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.Utils.GameState;
import de.ZennoNex.TeamWars.Utils.PERMISSIONS;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StartCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player) || Main.status != GameState.LOBBY) {
			return false;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission(PERMISSIONS.FORECESTART)) {
			if(Bukkit.getOnlinePlayers().length > 1) {
				p.sendMessage(Main.prefix + "Du hast den Lobby-Counter verkützt");
				// Setting the shared counter to 4 makes the next lobby tick announce 4 seconds.
				// The round setup then runs when the counter reaches 0, about four seconds later.
				GameManager.lobby = 4;
			}else {
				p.sendMessage(Main.prefix + "§cEs sind nicht genug Spieler online!");
			}
		}else {
			p.sendMessage(Main.prefix + "§cDu hast dazu keine Permissions");
		}
		
		
		return false;
	}

}
