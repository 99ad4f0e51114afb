/*
 * Refuses every login attempt unless the game is in LOBBY, so players can only join before a round
 * starts, and shows them the kick message.
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.Utils.GameState;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPreLoginEvent;

public class PlayerPreLoginListener implements Listener{

	
	@EventHandler
	public void onPreLogin(PlayerPreLoginEvent e) {
		if(Main.status != GameState.LOBBY) {
			e.setResult(PlayerPreLoginEvent.Result.KICK_OTHER);
			e.setKickMessage("§cDas Spiel hat bereits gestartet!");
		}
	}
	
	
}
