/*
 * Handles /setup for players who hold the setup permission. With no arguments it lists the four
 * subcommands. With one argument from loc0 to loc3 it stores the player's current location as
 * spawn index 0 to 3 through FileManager.
 */
package de.ZennoNex.TeamWars.Commands;

import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.Utils.FileManager;
import de.ZennoNex.TeamWars.Utils.PERMISSIONS;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetupCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console has no location to save, so it is refused here with a message.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§cDu bist kein Spieler!");
			return false;
		}
		
		Player p = (Player) sender;
		
		if(p.hasPermission(PERMISSIONS.SETUP)) {
			
			if(args.length == 0) {
				p.sendMessage(Main.prefix + "/setup loc0 §bSetzt die Lobby-Location");
				p.sendMessage(Main.prefix + "/setup loc1 §bSetzt Team1-Location");
				p.sendMessage(Main.prefix + "/setup loc2 §bSetzt Team2-Location");
				p.sendMessage(Main.prefix + "/setup loc3 §bSetzt die Spectator Location");
			}
			
			// Indices 1 and 2 are the spawns GameManager.startNextRound teleports Team1 and Team2
			// to. An unknown argument matches no branch and sends nothing, and a player without
			// the permission also gets no reply.
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("loc0")) {
					FileManager.setSpawn(p.getLocation(), 0);
					p.sendMessage(Main.prefix + "Du hast Lobby-Spawn gesetzt");
				}
				
				if(args[0].equalsIgnoreCase("loc1")) {
					FileManager.setSpawn(p.getLocation(), 1);
					p.sendMessage(Main.prefix + "Du hast Team1-Spawn gesetzt");
				}
				
				if(args[0].equalsIgnoreCase("loc2")) {
					FileManager.setSpawn(p.getLocation(), 2);
					p.sendMessage(Main.prefix + "Du hast Team2-Spawn gesetzt");
				}
				
				if(args[0].equalsIgnoreCase("loc3")) {
					FileManager.setSpawn(p.getLocation(), 3);
					p.sendMessage(Main.prefix + "Du hast Spectator-Spawn gesetzt");
				}
			}
			
		}
    	
		
		// Returning false lets Bukkit also send the usage text configured for the command.
		return false;
	}

}
