/*
 * Cancels every kind of damage to any entity while the game is in LOBBY, WARMUP or RESTART; during
 * INGAME the event is left untouched.
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.Utils.GameState;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamageListener implements Listener{

	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if(Main.status == GameState.LOBBY || Main.status == GameState.RESTART || Main.status == GameState.WARMUP) {
			e.setCancelled(true);
		}
	}
}
