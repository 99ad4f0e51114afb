/*
 * Checks the rules the game rests on and where the plugin refuses: team choice, damage by state,
 * team and spectator status, the lobby counter, late logins, the tab header, the KD ratio and
 * commands without rights.
 */
package de.ZennoNex.TeamWars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.ZennoNex.TeamWars.Game.GameManager;
import de.ZennoNex.TeamWars.MySQL.SQLStats;
import de.ZennoNex.TeamWars.Utils.FileManager;
import de.ZennoNex.TeamWars.Utils.GameState;
import de.ZennoNex.TeamWars.Utils.meths;

import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.Test;

/** The rules the game rests on, and the error paths the code checks. */
public class RulesTest extends ServerTest {

	@Test
	public void teamSelectorRules() throws Exception {
		run("join Anna", "join Ben", "use Anna 0", "click Anna 0", "use Anna 0");
		assertTrue(run("click Anna 0").contains("§cDu bist bereits in diesem Team!"));
		run("use Ben 0");
		// With only two online, Ben may not join Anna's team and must take the other.
		assertTrue(run("click Ben 0").contains("§cDu musst ein anderes Team wählen, da zu wenig Spieler online sind!"));
		run("join Carl", "use Ben 0", "click Ben 0", "use Carl 0");
		// With three online Ben joins Team 1, which then holds two and turns Carl away.
		assertTrue(run("click Carl 0").contains("§cDieses Team ist bereits voll!"));
		run("use Anna 0", "click Anna 1");
		assertFalse(Main.Team1.contains(player("Anna")));
		// Switching teams removes Anna from Team 1; slot 5 holds no team.
		assertTrue(Main.Team2.contains(player("Anna")));
		assertTrue(run("click Anna 5").isEmpty());
	}

	@Test
	public void damageRulesByStateTeamAndSpectator() throws Exception {
		run("join Anna", "join Ben");
		assertTrue(run("hit Anna Ben").contains("cancelled"));
		assertTrue(run("fall Ben").contains("cancelled"));
		run("quit Anna", "quit Ben");
		startRound("Carl", "Dora");
		for (List<Player> team : Arrays.asList(Main.Team1, Main.Team2)) {
			// Players on the same team cannot hurt each other by hand or by arrow.
			assertTrue(run("hit " + team.get(0).getName() + " " + team.get(1).getName()).contains("cancelled"));
			assertTrue(run("shoot " + team.get(0).getName() + " " + team.get(1).getName()).contains("cancelled"));
		}
		assertFalse(run("fall Anna").contains("cancelled"));
		String enemy = enemyOf("Anna");
		assertFalse(run("hit Anna " + enemy).contains("cancelled"));
		// In a round, falls, hits on an enemy and Skeleton arrows all do damage.
		assertFalse(run("shoot Skeleton " + enemy).contains("cancelled"));
		run("hit Anna " + enemy, "shoot Anna " + enemy, "respawn " + enemy);
		// Once the enemy respawns as a spectator he can neither hurt nor be hurt, even by a
		// Skeleton.
		assertTrue(run("hit " + enemy + " Anna").contains("cancelled"));
		assertTrue(run("hit Anna " + enemy).contains("cancelled"));
		assertTrue(run("shoot Skeleton " + enemy).contains("cancelled"));
	}

	@Test
	public void countdownRunsOnlyWithTwoOnline() throws Exception {
		run("join Anna");
		ticks(100);
		assertEquals(61, GameManager.lobby);
		run("join Ben");
		ticks(100);
		assertTrue(GameManager.lobby < 61);
		run("quit Ben");
		ticks(20);
		// The counter only runs with two online and goes back to 61 when one leaves.
		assertEquals(61, GameManager.lobby);
	}

	@Test
	public void preLoginRefusedOutsideTheLobby() throws Exception {
		Main.status = GameState.INGAME;
		assertTrue(run("join Carl").contains("Carl was refused: §cDas Spiel hat bereits gestartet!"));
		assertTrue(Main.status == GameState.INGAME && player("Carl") == null);
	}

	@Test
	public void tabHeaderOnlyFromProtocol47() throws Exception {
		run("join Anna", "join Ben 5");
		assertTrue(run("show Anna").contains("tab header §9localhost, footer §8 - §62vs2 §8-"));
		// Ben joins with protocol 5, and only protocol 47 clients get the tab header and footer.
		assertFalse(run("show Ben").contains("tab header"));
	}

	@Test
	public void kdrRoundsToTwoDecimalsAndCountsNoDeathsAsOne() throws Exception {
		run("join Anna", "join Ben");
		SQLStats.addKills(uuid("Anna"), 2);
		SQLStats.addDeaths(uuid("Anna"), 3);
		// 2 kills over 3 deaths is 0.666..., shown as 0.67; with no deaths Ben's 5 kills are
		// divided by one.
		assertEquals(0.67, meths.getKDR(uuid("Anna")), 0);
		SQLStats.addKills(uuid("Ben"), 5);
		assertEquals(5.0, meths.getKDR(uuid("Ben")), 0);
	}

	@Test
	public void refusedCommands() throws Exception {
		assertTrue(run("setup").contains("§cDu bist kein Spieler!"));
		run("join Anna", "join Ben");
		assertTrue(run("chat Ben /setup loc1").isEmpty());
		// Ben has no rights, so /setup loc1 prints nothing and spawn 1 keeps X 20.5 from locs.yml.
		assertEquals(20.5, FileManager.getSpawn(1).getX(), 0);
		assertTrue(run("chat Ben /start").contains("§cDu hast dazu keine Permissions"));
		run("op Anna", "quit Ben");
		assertTrue(run("chat Anna /start").contains("§cEs sind nicht genug Spieler online!"));
		// Anna alone cannot shorten the counter even as operator; it stays at 61.
		assertEquals(61, GameManager.lobby);
	}
}
