/*
 * Prepares each joining player for the lobby: clears potion effects, restores health and food,
 * disables flight, sets adventure mode, zeroes experience, teleports to spawn 0, and gives the
 * lobby inventory and the default tag. It also resets the player's world to clear weather at a
 * fixed daytime and broadcasts its own join message in place of the default. It then creates the
 * player's stats record and removes every non-player entity from that world before updating the
 * scoreboard.
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.MySQL.SQLStats;
import de.ZennoNex.TeamWars.Utils.FileManager;
import de.ZennoNex.TeamWars.Utils.ScoreboardManager;
import de.ZennoNex.TeamWars.Utils.TagColor;
import de.ZennoNex.TeamWars.Utils.UUIDFetcher;
import de.ZennoNex.TeamWars.Utils.meths;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffect;

public class PlayerJoinListener implements Listener{

	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		for(PotionEffect all : p.getActivePotionEffects()) {
			p.removePotionEffect(all.getType());
		}
		p.setHealth(20);
		p.setFoodLevel(20);
		p.setFlying(false);
		p.setAllowFlight(false);
		p.setGameMode(GameMode.ADVENTURE);
		p.setLevel(0);
		p.setExp(0);
    	// Null suppresses the default join message; the broadcast below takes its place.
    	e.setJoinMessage(null);
    	meths.updateHeader(p);
    	p.teleport(FileManager.getSpawn(0));
		meths.setLobbyInventory(p);
		TagColor.setDefaultTag(p);
		World w = p.getWorld();
		w.setWeatherDuration(0);
		w.setStorm(false);
		// Sets the world clock to tick 5000, a daytime value.
		w.setTime(5000);
		w.setThunderDuration(0);
		w.setThundering(false);
		w.setAutoSave(true);
		Bukkit.broadcastMessage("§3> §e" + p.getDisplayName() + "§3 hat das Spiel betreten");
		SQLStats.createPlayer(UUIDFetcher.getUUID(p.getName()).toString());
		for(Entity c : w.getEntities()) {
			if(!(c instanceof Player)) {
				c.remove();
			}
		}
		ScoreboardManager.update(p);
		// Teleport again one second later
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {
            @Override
            public void run() {
            	p.teleport(FileManager.getSpawn(0));
            }
        }, 20);
	}
}
