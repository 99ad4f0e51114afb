package de.ZennoNex.TeamWars;

import de.ZennoNex.TeamWars.Game.GameManager;
import de.ZennoNex.TeamWars.Listener.PlayerRespawnListener;
import de.ZennoNex.TeamWars.MySQL.MySQL;
import de.ZennoNex.TeamWars.MySQL.SQLStats;
import de.ZennoNex.TeamWars.Utils.ScoreboardManager;
import de.ZennoNex.TeamWars.Utils.meths;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.bukkit.craftbukkit.v1_7_R4.CraftServer;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.junit.After;
import org.junit.Before;

/** Starts the stand-in server in target/run with the run folder's settings and the built plugin, as after a restart. */
public abstract class ServerTest {

	protected CraftServer server;
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void start() throws Exception {
		Path folder = Files.createDirectories(Paths.get("plugins/2vs2"));
		for (String file : new String[] { "config.yml", "locs.yml" }) {
			Files.copy(Paths.get("../../stubs/run/plugins/2vs2", file), folder.resolve(file), StandardCopyOption.REPLACE_EXISTING);
		}
		GameManager.lobby = 61;
		GameManager.restart = 12;
		meths.winner = false;
		meths.t1 = meths.t2 = 0;
		Main.Team1.clear();
		Main.Team2.clear();
		PlayerRespawnListener.specs.clear();
		ScoreboardManager.sbs.clear();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new CraftServer();
		server.load(new File("../classes"));
		MySQL.update("DELETE FROM 2vs2");
	}

	@After
	public void stop() {
		System.setOut(console);
	}

	/** Types the lines at the console and returns what was printed. */
	protected String run(String... lines) throws Exception {
		int from = out.toString("UTF-8").length();
		for (String line : lines) {
			server.handle(line);
		}
		return out.toString("UTF-8").substring(from);
	}

	protected String ticks(int count) throws Exception {
		int from = out.toString("UTF-8").length();
		for (int i = 0; i < count; i++) {
			server.tick();
		}
		return out.toString("UTF-8").substring(from);
	}

	protected CraftPlayer player(String name) {
		return server.players.get(name);
	}

	protected String uuid(String name) {
		return player(name).getUniqueId().toString();
	}

	protected int points(String name) {
		return SQLStats.getPoints(uuid(name));
	}

	/** Anna (operator) and Ben join and Anna starts the round with the diamond. */
	protected void startRound(String... others) throws Exception {
		run("op Anna", "join Anna", "join Ben");
		for (String other : others) {
			run("join " + other);
		}
		run("use Anna 2");
		ticks(125);
	}

	/** The first named player of the other team than the given one. */
	protected String enemyOf(String name) {
		return (Main.Team1.contains(player(name)) ? Main.Team2 : Main.Team1).get(0).getName();
	}
}
