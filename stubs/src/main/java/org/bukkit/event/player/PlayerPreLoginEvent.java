// Stand-in for Bukkit's PlayerPreLoginEvent (stubs/): a name asks to log in; KICK_OTHER refuses it.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerPreLoginEvent extends Event {

	public enum Result {
		ALLOWED, KICK_OTHER;
	}

	public final String name;
	public Result result = Result.ALLOWED;
	public String kickMessage = "";

	public PlayerPreLoginEvent(String name) {
		this.name = name;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public void setKickMessage(String message) {
		kickMessage = message;
	}
}
