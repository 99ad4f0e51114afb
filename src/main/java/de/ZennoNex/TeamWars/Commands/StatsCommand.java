/*
 * Shows kills, deaths, points, ranking position and kill/death ratio for the sender, or for the
 * named player when one argument is given. All figures are read from SQLStats by UUID.
 */
package de.ZennoNex.TeamWars.Commands;

import de.ZennoNex.TeamWars.MySQL.SQLStats;
import de.ZennoNex.TeamWars.Utils.UUIDFetcher;
import de.ZennoNex.TeamWars.Utils.meths;

import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatsCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return false;
		}
		
		String uuid = UUIDFetcher.getUUID(((Player) sender).getName()).toString();
		
		// Any exception while resolving the given name is swallowed. The sender's own UUID is then
		// kept, so their own stats are shown instead.
		if(args.length == 1) {
			try {
				uuid = UUIDFetcher.getUUID(args[0]).toString();
			}catch(Exception e) {
				
			}
		}
		
		
		String name = UUIDFetcher.getName(UUID.fromString(uuid));
		int kills = SQLStats.getKills(uuid);
		int deaths = SQLStats.getDeaths(uuid);
		int points = SQLStats.getPoints(uuid);
		// The ranking is loaded on every request, before rank(uuid) reads the position.
		SQLStats.loadRank();
		int rank = SQLStats.rank(uuid);
		double kd = meths.getKDR(uuid);
		
		sender.sendMessage("§3§l--- §b2vs2 Stats §3§l---");
		sender.sendMessage("§b» Name: §c" + name);
		sender.sendMessage("§b» Kills: §c" + kills);
		sender.sendMessage("§b» Deaths: §c" + deaths);
		sender.sendMessage("§b» Punkte: §c" + points);
		sender.sendMessage("§b» Position im Ranking: §c" + rank);
		sender.sendMessage("§b» KD: §c" + kd);
		sender.sendMessage("§3§l--- §b2vs2 Stats §3§l---");
		
		return false;
	}

}
