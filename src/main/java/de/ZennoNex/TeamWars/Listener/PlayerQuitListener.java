/*
 * Announces a leaving player and removes them from both team lists, so the selector's size checks
 * and other listeners no longer count them.
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener{

	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
    	e.setQuitMessage("§3> §e" + p.getDisplayName() + "§3 hat das Spiel verlassen");
    	if(Main.Team1.contains(p)) {
    		Main.Team1.remove(p);
    	}
    	if(Main.Team2.contains(p)) {
    		Main.Team2.remove(p);
    	}
	}
}
