/*
 * Sets the server list message from the game state: WARMUP and INGAME show the same in-game text,
 * while LOBBY and RESTART each get their own.
 */
package de.ZennoNex.TeamWars.Listener;

import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.Utils.GameState;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerListPingListener implements Listener {

	
	@EventHandler
	public void onPing(ServerListPingEvent e) {
		if(Main.status == GameState.LOBBY) {
			e.setMotd("§aLobby");
		}
		if(Main.status == GameState.WARMUP) {
			e.setMotd("§8InGame");
		}
		if(Main.status == GameState.INGAME) {
			e.setMotd("§8InGame");
		}
		if(Main.status == GameState.RESTART) {
			e.setMotd("§cRestart");
		}
	}
}
