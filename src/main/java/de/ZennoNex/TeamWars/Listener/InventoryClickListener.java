/*
 * Handles clicks in the team selector inventory, moving the clicking player between the Team1 and
 * Team2 lists held in Main. A team accepts a player only while it holds zero or one member. When
 * exactly two players are online, a team that already has one member refuses the other player, so
 * the two end up on different teams. Joining a team removes the player from the other list first,
 * so a player is not in both lists.
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.Utils.GameState;
import de.ZennoNex.TeamWars.Utils.TagTeam;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClickListener implements Listener{

	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Clicks that do nothing are ignored before any cancelling happens.
		if(e.getAction() == InventoryAction.NOTHING) {
			return;
		}
		// In the lobby every inventory click is cancelled, so lobby items cannot be moved.
		if(Main.status == GameState.LOBBY) {
			e.setCancelled(true);
		}
		Player p = (Player) e.getWhoClicked();
		// The selector is recognised by its title, and clicks inside it are always cancelled so
		// the team items stay in place.
		if(e.getInventory().getName().equals("§bTeam auswählen")) {
			e.setCancelled(true);
			if("§3Team 1".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				if(Main.Team1.contains(p)) {
					p.sendMessage(Main.prefix + "§cDu bist bereits in diesem Team!");
				}else {
					if(Main.Team1.size() == 1 || Main.Team1.size() == 0) {
						// Example: with two players online and one already in Team 1, the second
						// player is refused here and has to choose Team 2.
						if(Main.Team1.size() == 1 && Bukkit.getOnlinePlayers().length == 2) {
							p.sendMessage(Main.prefix + "§cDu musst ein anderes Team wählen, da zu wenig Spieler online sind!");
						}else {
							TagTeam.update(1, p);
							p.sendMessage(Main.prefix + "Du bist nun in Team-1");
							
							// Removing the player from Team2 before adding them to Team1 keeps
							// them from being counted in both teams.
							if(Main.Team2.contains(p)) {
								Main.Team2.remove(p);
							}
							Main.Team1.add(p);
							p.closeInventory();
}
					}else {
						p.sendMessage(Main.prefix + "§cDieses Team ist bereits voll!");
					}
				}

			}
			if("§3Team 2".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				if(Main.Team2.contains(p)) {
					p.sendMessage(Main.prefix + "§cDu bist bereits in diesem Team!");
				}else {
					if(Main.Team2.size() == 1 || Main.Team2.size() == 0) {
						if(Main.Team2.size() == 1 && Bukkit.getOnlinePlayers().length == 2) {
							p.sendMessage(Main.prefix + "§cDu musst ein anderes Team wählen, da zu wenig Spieler online sind!");
						}else {
							TagTeam.update(2, p);
							p.sendMessage(Main.prefix + "Du bist nun in Team-2");
							if(Main.Team1.contains(p)) {
								Main.Team1.remove(p);
							}
							Main.Team2.add(p);
							p.closeInventory();
						}
					}else {
						p.sendMessage(Main.prefix + "§cDieses Team ist bereits voll!");
					}
				}

			}
		}
	}
}
