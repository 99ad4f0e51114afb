/*
 * Bootstraps the 2vs2 plugin and holds the static state the other classes read: the chat prefix,
 * the database handle, the team lists and the current GameState. onEnable loads the MySQL settings
 * and connects, registers listeners and commands, reads the server IP and hub name, and creates
 * the stats table. It also starts the lobby countdown in GameManager, which later fills Team1 and
 * Team2 and moves status to INGAME and RESTART.
 */
package de.ZennoNex.TeamWars;

import de.ZennoNex.TeamWars.Commands.HubCommand;
import de.ZennoNex.TeamWars.Commands.ReloadCommand;
import de.ZennoNex.TeamWars.Commands.SetupCommand;
import de.ZennoNex.TeamWars.Commands.StartCommand;
import de.ZennoNex.TeamWars.Commands.StatsCommand;
import de.ZennoNex.TeamWars.Game.GameManager;
import de.ZennoNex.TeamWars.Listener.ListenerManager;
import de.ZennoNex.TeamWars.Metrics.Metrics;
import de.ZennoNex.TeamWars.MySQL.MySQL;
import de.ZennoNex.TeamWars.Utils.FileManager;
import de.ZennoNex.TeamWars.Utils.GameState;
import de.ZennoNex.TeamWars.Utils.MySQLFileType;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static String prefix = "§8▎ §b2vs2 §8► §3";
	public static MySQL mysql = null;
	public static Main plugin;
	public static String ip = "ERROR";
	/**
	 * Living members of each team for the current round. GameManager.startNextRound rebuilds these
	 * lists from TagTeam, and startGame declares the other team the winner when one list becomes
	 * empty.
	 */
	public static ArrayList<Player> Team1 = new ArrayList<>();
	public static ArrayList<Player> Team2 = new ArrayList<>();
	public static String hub = "ERROR";
	public static ArrayList<Player> SavedTeam1 = new ArrayList<Player>();
	public static ArrayList<Player> SavedTeam2 = new ArrayList<Player>();
	
	public static GameState status = GameState.LOBBY;
	
	@Override
	public void onEnable() {
		// This is set first because GameManager.startLobby below schedules its task through
		// Main.getPlugin().
		plugin = this;
		FileManager.setMySQLcfg();
		mysql = new MySQL(FileManager.getMySQL(MySQLFileType.HOST), FileManager.getMySQL(MySQLFileType.DATENBANK), FileManager.getMySQL(MySQLFileType.USERNAME), FileManager.getMySQL(MySQLFileType.PASSWORT));
		Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		ListenerManager.register();
		FileManager.setServerIP();
		
		GameManager.startLobby();
		FileManager.setHub();
		
		// IF NOT EXISTS keeps repeated enables from failing on an existing table. The query runs
		// only after the MySQL object has been built above.
		MySQL.update("CREATE TABLE IF NOT EXISTS 2vs2(UUID varchar(64), KILLS int(40), DEATHS int(40), POINTS int(40));");
		hub = FileManager.getHub();
		
		getCommand("setup").setExecutor(new SetupCommand());
		getCommand("start").setExecutor(new StartCommand());
		getCommand("stats").setExecutor(new StatsCommand());
		getCommand("connecthub").setExecutor(new HubCommand());
		getCommand("reload").setExecutor(new ReloadCommand());
		getCommand("rl").setExecutor(new ReloadCommand());
		
		ip = FileManager.getServerIP();
		FileManager.getSpawn(0);
		FileManager.getSpawn(1);
		FileManager.getSpawn(2);
		FileManager.getSpawn(3);
		
		// If Metrics fails to start, the error is only printed, so the plugin still finishes
		// enabling.
		try {
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		    // Failed to submit the stats :-(
			e.printStackTrace();
		}
		
		super.onEnable();
	}
	
	public static Main getPlugin() {
		return plugin;
	}

}
