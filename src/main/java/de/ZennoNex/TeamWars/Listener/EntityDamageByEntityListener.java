/*
 * Decides whether one entity may hurt another. Damage is cancelled outside INGAME, when a
 * spectator in PlayerRespawnListener.specs takes part, or between two players in the same team
 * list; an arrow counts as its shooter. The checks run in sequence, and the catch branch cancels
 * outside the game when the victim or the damager is not a player.
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.Utils.GameState;

import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamageByEntityListener implements Listener{

	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		if(Main.status == GameState.LOBBY || Main.status == GameState.RESTART || Main.status == GameState.WARMUP) {
			e.setCancelled(true);
		}
		
		if(PlayerRespawnListener.specs.contains(e.getDamager())){
			e.setCancelled(true);
		}
		if(PlayerRespawnListener.specs.contains(e.getEntity())){
			e.setCancelled(true);
		}
		try {
			// Both casts throw ClassCastException unless victim and damager (or the arrow's
			// shooter) are players, for example when a zombie or a skeleton's arrow is the damager,
			// which sends control to the catch below.
			Player victim = (Player) e.getEntity();
			Player damager = (Player) (e.getDamager() instanceof Projectile ? ((Projectile) e.getDamager()).getShooter() : e.getDamager());
			if(Main.status == GameState.INGAME) {
				if(Main.Team1.contains(damager)) {
					if(Main.Team1.contains(victim)) {
						e.setCancelled(true);
					}
				}
				if(Main.Team2.contains(damager)) {
					if(Main.Team2.contains(victim)) {
						e.setCancelled(true);
					}
				}
			}
		} catch (Exception ex) {
			// Not both players: cancelled outside the game; in game a cancel from above stands
			if(Main.status != GameState.INGAME) {
				e.setCancelled(true);
			}			
		}
	}
}
