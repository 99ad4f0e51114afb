/*
 * On a player's death, clears the drops, removes the player from both team lists and records a
 * death in the stats. When another player made the kill, that killer is credited with one kill and
 * ten points, and the death message is replaced.
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.MySQL.SQLStats;
import de.ZennoNex.TeamWars.Utils.UUIDFetcher;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class PlayerDeathListener implements Listener{

	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		e.getDrops().clear();
		if(e.getEntity() instanceof Player) {
			Player victim = e.getEntity();
			String uuidVictim = UUIDFetcher.getUUID(victim.getName()).toString();
			e.setDeathMessage(Main.prefix + victim.getDisplayName() + "§3 ist gestorben");
			if(Main.Team1.contains(victim)) {
				Main.Team1.remove(victim);
			}
			if(Main.Team2.contains(victim)) {
				Main.Team2.remove(victim);
			}
			SQLStats.addDeaths(uuidVictim, 1);
			if(e.getEntity().getKiller() instanceof Player) {
				Player killer = e.getEntity().getKiller();
				String uuidKiller = UUIDFetcher.getUUID(killer.getName()).toString();
				// Overwrites the plain death message set above whenever a killing player is known.
				e.setDeathMessage(Main.prefix + victim.getDisplayName() + "§3 wurde von §9" + killer.getDisplayName() + "§3 getötet");
				killer.sendMessage(Main.prefix + "§b+10 Punkte!");
				SQLStats.addKills(uuidKiller, 1);
				SQLStats.addPoints(uuidKiller, 10);
			}
		}
	}
}
