/*
 * Plays whole scenes of the plugin through ServerTest: each test types console lines such as join,
 * chat, use, click, hit and respawn, or advances server ticks, then checks the printed text, the
 * static state in Main, GameManager and SQLStats, and fields of the CraftPlayer objects.
 * ServerTest resets that state and empties the 2vs2 table before each test, so every test begins
 * in the lobby with the counter at 61. A "[Name]" in the output marks text sent to that player.
 */
package de.ZennoNex.TeamWars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.ZennoNex.TeamWars.Game.GameManager;
import de.ZennoNex.TeamWars.Listener.PlayerRespawnListener;
import de.ZennoNex.TeamWars.MySQL.SQLStats;
import de.ZennoNex.TeamWars.Utils.FileManager;
import de.ZennoNex.TeamWars.Utils.GameState;
import de.ZennoNex.TeamWars.Utils.meths;

import org.bukkit.Material;
import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.Test;

/** What players and admins do, typed at the stand-in server's console. */
public class GameTest extends ServerTest {

	@Test
	public void enableConnectsRegistersAndReadsTheConfig() throws Exception {
		// Hub and ip come from the copied config.yml, and each listed command must have an
		// executor once the plugin is enabled.
		assertEquals(GameState.LOBBY, Main.status);
		assertEquals("lobby", Main.hub);
		assertEquals("localhost", Main.ip);
		for (String command : new String[] { "setup", "start", "stats", "connecthub", "reload", "rl" }) {
			assertTrue(command, server.commands.get(command).executor != null);
		}
		assertTrue(Bukkit.getMessenger().outgoing.contains("BungeeCord"));
		assertTrue(run("ping").contains("§aLobby"));
	}

	@Test
	public void setupShowsHelpAndStoresSpawns() throws Exception {
		run("op Anna", "join Anna");
		assertTrue(run("chat Anna /setup").contains("/setup loc3 §bSetzt die Spectator Location"));
		// The yaw set here must come back from getSpawn(2), so loc2 saves the facing too; X 0.5 is
		// where join placed Anna.
		player("Anna").location.setYaw(45);
		assertTrue(run("chat Anna /setup loc2").contains("Du hast Team2-Spawn gesetzt"));
		assertEquals(45, FileManager.getSpawn(2).getYaw(), 0);
		assertEquals(0.5, FileManager.getSpawn(2).getX(), 0);
	}

	@Test
	public void startShortensTheCountdown() throws Exception {
		run("op Anna", "join Anna", "join Ben");
		assertTrue(run("chat Anna /start").contains("Du hast den Lobby-Counter verkützt"));
		assertEquals(4, GameManager.lobby);
	}

	@Test
	public void statsShowOwnOthersAndFallBackForUnknownNames() throws Exception {
		run("join Anna", "join Ben");
		// Ben gets 30 points and Anna keeps 0, so the points ranking puts Ben first and Anna
		// second.
		SQLStats.addKills(uuid("Ben"), 3);
		SQLStats.addPoints(uuid("Ben"), 30);
		String own = run("chat Anna /stats");
		assertTrue(own.contains("[Anna] §b» Name: §cAnna") && own.contains("Position im Ranking: §c2"));
		String other = run("chat Anna /stats Ben");
		// KD 3.0 is three kills over no deaths, which getKDR counts as one death.
		assertTrue(other.contains("Name: §cBen") && other.contains("Kills: §c3") && other.contains("Punkte: §c30") && other.contains("Position im Ranking: §c1") && other.contains("KD: §c3.0"));
		// An unknown name gives no UUID, and the command falls back to the sender's own stats.
		assertTrue(run("chat Anna /stats Nobody").contains("Name: §cAnna"));
	}

	@Test
	public void connecthubAndMagmaCreamSendToTheHub() throws Exception {
		run("join Anna");
		assertTrue(run("chat Anna /connecthub").contains("BungeeCord <- Anna: Connect lobby"));
		// Slot 8 holds the magma cream from join, and using it sends the same Connect message as
		// /connecthub.
		assertTrue(run("use Anna 8").contains("BungeeCord <- Anna: Connect lobby"));
	}

	@Test
	public void reloadIsRefused() throws Exception {
		run("join Anna");
		assertTrue(run("rl").contains("Der Reload ist auf diesem Server deaktiviert!"));
		assertTrue(run("chat Anna /reload").contains("[Anna] §8▎ §b2vs2 §8► §3§cDer Reload ist auf diesem Server deaktiviert!"));
	}

	@Test
	public void joinPreparesTheLobbyAndQuitAnnounces() throws Exception {
		assertTrue(run("join Anna").contains("§3> §e§9Anna§3 hat das Spiel betreten"));
		CraftPlayer anna = player("Anna");
		assertEquals(0.5, anna.location.getX(), 0);
		assertEquals(Material.BED, anna.inventory.getItem(0).getType());
		assertEquals(Material.MAGMA_CREAM, anna.inventory.getItem(8).getType());
		// Anna is no operator here, so slot 2, where an operator gets the item that starts the
		// round, stays empty.
		assertNull(anna.inventory.getItem(2));
		assertEquals("§9S §8| §9", anna.scoreboard.getPlayerTeam("Anna").prefix);
		assertEquals("localhost", anna.scoreboard.getObjective(DisplaySlot.SIDEBAR).displayName);
		assertEquals(0, points("Anna"));
		// The ranking is still empty after join, yet /stats shows position 1, so the command fills
		// it anew, with Anna as the only row.
		assertTrue(SQLStats.ranking.isEmpty() && run("chat Anna /stats").contains("Position im Ranking: §c1"));
		assertTrue(run("quit Anna").contains("§3> §e§9Anna§3 hat das Spiel verlassen"));
		assertEquals(0, Bukkit.getOnlinePlayers().length);
	}

	@Test
	public void bedOpensTheSelectorAndDiamondStarts() throws Exception {
		run("op Anna", "join Anna", "join Ben", "use Anna 0");
		assertEquals("§bTeam auswählen", player("Anna").openInventory.getName());
		assertTrue(run("click Anna 1").contains("Du bist nun in Team-2"));
		assertTrue(Main.Team2.contains(player("Anna")) && player("Anna").openInventory == null);
		run("use Anna 2");
		assertEquals(4, GameManager.lobby);
	}

	@Test
	public void countdownMakesTeamsAndStartsTheRound() throws Exception {
		run("join Anna", "join Ben");
		// 1245 ticks run just past the 61 seconds the counter needs from 61 at 20 ticks a second.
		String said = ticks(62 * 20 + 5);
		assertTrue(said.contains("Das Spiel beginnt in §e60§3 Sekunden") && said.contains("§eDie Runde beginnt"));
		assertEquals(GameState.INGAME, Main.status);
		assertEquals(1, Main.Team1.size());
		assertEquals(1, Main.Team2.size());
		// With two players each team gets one, Team 1 at spawn 1 (X 20.5) and Team 2 at spawn 2 (X
		// -19.5).
		assertEquals(20.5, Main.Team1.get(0).getLocation().getX(), 0);
		assertEquals(-19.5, Main.Team2.get(0).getLocation().getX(), 0);
		assertEquals(Material.STONE_SWORD, player("Ben").inventory.getItem(0).getType());
		assertEquals(Material.IRON_HELMET, player("Ben").inventory.helmet.getType());
	}

	@Test
	public void deathCountsAndRespawnMakesASpectator() throws Exception {
		startRound();
		String said = run("hit Anna Ben", "hit Anna Ben", "hit Anna Ben", "hit Anna Ben");
		assertTrue(said.contains("§9Ben§3 wurde von §9§4Anna§3 getötet") && said.contains("[Anna] §8▎ §b2vs2 §8► §3§b+10 Punkte!"));
		assertEquals(1, SQLStats.getKills(uuid("Anna")));
		assertEquals(1, SQLStats.getDeaths(uuid("Ben")));
		// One kill gives the killer a kill and 10 points and the victim a death.
		assertEquals(10, points("Anna"));
		run("respawn Ben");
		CraftPlayer ben = player("Ben");
		// Ben respawns at spawn 3, the spectator location, at Y 80, flying and hidden from Anna.
		assertEquals(80, ben.location.getY(), 0);
		assertTrue(ben.allowFlight && ben.flying && PlayerRespawnListener.specs.contains(ben));
		assertTrue(player("Anna").hidden.contains(ben));
	}

	@Test
	public void emptyTeamWinsPointsRestartsAndSendsToTheHub() throws Exception {
		startRound();
		int team = Main.Team1.contains(player("Anna")) ? 1 : 2;
		run("hit Anna Ben", "hit Anna Ben", "hit Anna Ben", "hit Anna Ben", "respawn Ben");
		// Once Ben's whole team is watching, the round goes to Anna's team; the game stays INGAME,
		// and the next round restores both teams and ends Ben's flight.
		assertTrue(ticks(20).contains("§bDiese Runde hat Team §e" + team + "§b gewonnen"));
		assertEquals(GameState.INGAME, Main.status);
		assertTrue(Main.Team1.size() == 1 && Main.Team2.size() == 1 && !player("Ben").flying);
		run("hit Anna Ben", "hit Anna Ben", "hit Anna Ben", "hit Anna Ben");
		String won = ticks(20);
		assertTrue(won.contains("§bTeam " + team + " hat gewonnen!"));
		assertEquals(GameState.RESTART, Main.status);
		// 40 points: two kills at 10 each, plus 20, the amount setForceWinner gives each winner in
		// publicCalls.
		assertEquals(40, points("Anna"));
		assertEquals(0, points("Ben"));
		// 280 ticks cover the 12 seconds the restart counter gets from ServerTest; at its end
		// players go to the hub and the server stops.
		String restart = ticks(14 * 20);
		assertTrue(restart.contains("Der Server startet in §e1§c Sekunden neu") && restart.contains("BungeeCord <- Ben: Connect lobby"));
		assertFalse(server.running);
	}

	@Test
	public void blocksHungerDropsAndEatingAreCancelledMotdAndChatFormat() throws Exception {
		run("join Anna");
		for (String verb : new String[] { "break", "place", "hunger", "drop", "eat" }) {
			assertTrue(verb, run(verb + " Anna").endsWith(": cancelled\n"));
		}
		assertTrue(run("chat Anna hallo").contains("§9Anna§8: §fhallo"));
		// A percent sign must come through the chat format unchanged.
		assertTrue(run("chat Anna zu 50%").contains("§9Anna§8: §fzu 50%"));
		Main.status = GameState.INGAME;
		assertTrue(run("ping").contains("MOTD: §8InGame"));
		Main.status = GameState.RESTART;
		assertTrue(run("ping").contains("MOTD: §cRestart"));
	}

	@Test
	public void publicCalls() throws Exception {
		run("join Anna", "join Ben");
		Main.Team1.add(player("Anna"));
		Main.Team2.add(player("Ben"));
		meths.setForceWinner(1);
		// Forcing team 1 to win gives Anna, its only player, 20 points and Ben none.
		assertEquals(20, points("Anna"));
		assertEquals(0, points("Ben"));
		SQLStats.addKills(uuid("Anna"), 7);
		SQLStats.addDeaths(uuid("Anna"), 2);
		assertEquals(3.5, meths.getKDR(uuid("Anna")), 0);
		player("Anna").dead = true;
		meths.sendRespawnPacket(player("Anna"));
		// The respawn packet reaches PlayerConnection, which brings a dead player back.
		assertFalse(player("Anna").dead);
		FileManager.setMapName("Arena");
		assertEquals("Arena", FileManager.getMapName());
	}
}
