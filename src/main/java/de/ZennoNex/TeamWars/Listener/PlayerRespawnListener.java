/*
 * A player who respawns during a round becomes a spectator: he respawns at spawn 3, may fly and
 * is hidden from the others. GameManager.startNextRound clears specs and undoes the rest.
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.Utils.FileManager;
import de.ZennoNex.TeamWars.Utils.GameState;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerRespawnListener implements Listener{

	public static ArrayList<Player> specs = new ArrayList<Player>();
	
	@EventHandler
	public void onRespawn(PlayerRespawnEvent e) {
		Player p = e.getPlayer();
		if(Main.status == GameState.INGAME) {
			specs.add(p);
			e.setRespawnLocation(FileManager.getSpawn(3));
			p.setAllowFlight(true);
			p.setFlying(true);
			for(Player all : Bukkit.getOnlinePlayers()) {
				if(all != p) {
					all.hidePlayer(p);
				}
			}
		}
	}
}
