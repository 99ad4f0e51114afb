// Stand-in for Bukkit's ServerListPingEvent (stubs/): the server list asks for the MOTD.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {

	public String motd;

	public ServerListPingEvent(String motd) {
		this.motd = motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}
}
