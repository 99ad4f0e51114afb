/*
 * Blocks eating and drinking for every player by cancelling each consume event.
 */
package de.ZennoNex.TeamWars.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class PlayerItemConsumeListener implements Listener{

	
	@EventHandler
	public void onItemConsume(PlayerItemConsumeEvent e) {
		e.setCancelled(true);
	}
}
