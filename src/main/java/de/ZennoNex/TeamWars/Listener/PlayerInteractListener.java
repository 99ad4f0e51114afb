/*
 * Limits player interactions by game state: in LOBBY, WARMUP and RESTART all of them are
 * cancelled, and only during INGAME do they go through.
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.Utils.GameState;
import de.ZennoNex.TeamWars.Utils.PERMISSIONS;
import de.ZennoNex.TeamWars.Utils.meths;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener{

	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(Main.status == GameState.LOBBY) {
			e.setCancelled(true);
			// Lobby right-clicks still trigger items by type even though the event is cancelled. A
			// bed opens the team selector, a diamond runs the start command for players with the
			// permission, and magma cream runs connecthub.
			if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if(p.getItemInHand().getType() == Material.BED) {
					p.openInventory(meths.getTeamSelectorInventory());
					
				}
				if(p.getItemInHand().getType() == Material.DIAMOND && p.hasPermission(PERMISSIONS.FORECESTART)) {
					p.performCommand("start");
				}
				if(p.getItemInHand().getType() == Material.MAGMA_CREAM) {
					p.performCommand("connecthub");
				}
			}
		}
		if(Main.status == GameState.RESTART) {
			e.setCancelled(true);
		}
		if(Main.status == GameState.WARMUP) {
			e.setCancelled(true);
		}
	}
}
