/*
 * Runs the match as chained once-per-second Bukkit tasks over shared static counters. startLobby
 * counts lobby down while two or more players are online. At zero it assigns random teams, hands
 * out kits and calls startGame and startNextRound. startGame then polls the team lists for an
 * empty side to pick a winner, and startRestart counts down to sending players to the hub and
 * shutting the server down.
 */
package de.ZennoNex.TeamWars.Game;

import de.ZennoNex.TeamWars.Listener.PlayerRespawnListener;
import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.Utils.FileManager;
import de.ZennoNex.TeamWars.Utils.GameState;
import de.ZennoNex.TeamWars.Utils.TagTeam;
import de.ZennoNex.TeamWars.Utils.meths;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class GameManager {
	
	/**
	 * Starts one above 60, so the first counting tick only decrements to 60 and the first
	 * announcement comes on the next tick.
	 */
	public static int lobby = 61;
	public static int warmup = 10;
	public static int restart = 12;
	
	
	
	public static void startLobby() {
		Main.status = GameState.LOBBY;
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			
			@Override
			public void run() {
				if(lobby == 60 || lobby == 50 || lobby == 40 || lobby == 30 || lobby == 20 || lobby == 10 || lobby == 5 || lobby == 4 || lobby == 3 || lobby == 2 || lobby == 1) {
					Bukkit.broadcastMessage(Main.prefix + "Das Spiel beginnt in §e" + lobby + "§3 Sekunden");
				}
				
				if(lobby == 0) {
					
					//####################### Setup Players #######################################
					
					meths.setRandomTeamMates();
					
					for(Player all : Bukkit.getOnlinePlayers()) {
						
						meths.setKit(all);
						
					}
					
					
					
					//####################### Start Important Tasks ################################
					
					lobby = 1000000;
					
					// The counter was just set far above zero, so the lobby branch does not fire
					// again on later ticks while the game runs.
					startGame();
					GameManager.startNextRound();
					
				}
				
				// With one player or none online the countdown resets to 61, so it only moves
				// forward while at least two are present.
				if(Bukkit.getOnlinePlayers().length > 1) {
					lobby--;
				}else {
					lobby = 61;
				}
				
			}
		}, 0, 20);
	}
	
	
	public static void startGame() {
		Main.status = GameState.INGAME;
		
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			
			@Override
			public void run() {
				if(Main.status == GameState.INGAME) {
					
					if(Main.Team1.size() == 0) {
						meths.setWinner(2, false);
					}
					
					
					if(Main.Team2.size() == 0) {
						meths.setWinner(1, false);
					}
					
				}
			}
		}, 0, 20);
	}
	
	
	
	/**
	 * Shared with the round task below, which counts it down once a second.
	 */
	static int round = 20;
	public static void startNextRound() {
		round = 20;
		PlayerRespawnListener.specs.clear();
		Main.Team1.clear();
		Main.Team2.clear();
		
		for(Player all : Bukkit.getOnlinePlayers()) {
			
			all.setFlying(false);
			all.setAllowFlight(false);
			
			for(Player c : Bukkit.getOnlinePlayers()) {
				
				c.showPlayer(all);
				all.showPlayer(c);
				
			}
			
			int team = TagTeam.getTeam(all);
			if(team == 1) {
				Main.Team1.add(all);
			}
			if(team == 2) {
				Main.Team2.add(all);
			}
			
		}
		
		for(Player all : Main.Team1) {
			System.out.println(all.getName());
		}
		
		for(Player all : Main.Team2) {
			System.out.println(all.getName());
		}
		
		Main.status = GameState.INGAME;
		
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {
			
			@Override
			public void run() {
				
				// Only the first tick after the reset to 20 matches this branch, which hands out
				// kits and teleports each team to spawns 1 and 2. Later ticks only decrement round.
				if(round == 20) {
					Bukkit.broadcastMessage(Main.prefix + "§eDie Runde beginnt");
					Location one = FileManager.getSpawn(1);
					Location two = FileManager.getSpawn(2);
					
					for(Player all : Bukkit.getOnlinePlayers()) {
						
						meths.setKit(all);
						
					}
					for(Player t1 : Main.Team1) {
						
						t1.teleport(one);
						
					}
					
					for(Player t2 : Main.Team2) {
						
						t2.teleport(two);
						
					}
					
					
				}
				
				
				
				round--;
			}
		}, 0, 20);
		
	}
	
	
	
	public static void startRestart() {
		Main.status = GameState.RESTART;

		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), new Runnable() {

			@Override
			public void run() {
				
				// restart starts at 12, so the first announcement is at 10. Players are sent to
				// the hub at 0, and the server shuts down one second later, at -1.
				if (restart == 20 || restart == 10 || restart == 5 || restart == 4 || restart == 3 || restart == 2 || restart == 1) {
					Bukkit.broadcastMessage(Main.prefix + "§cDer Server startet in §e" + restart + "§c Sekunden neu");
				}
				
				if(restart == 0) {
					for(Player all : Bukkit.getOnlinePlayers()) {
						all.performCommand("connecthub");
					}
				}
				
				if(restart == -1) {
					Bukkit.shutdown();
				}
				
				restart--;
			}
		}, 0, 20);
	}
 
	
}
