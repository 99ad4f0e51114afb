// Stand-in for Bukkit's PlayerRespawnEvent (stubs/): a dead player comes back at the respawn location.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {

	public Location respawnLocation;

	public PlayerRespawnEvent(Player player, Location respawnLocation) {
		super(player);
		this.respawnLocation = respawnLocation;
	}

	public void setRespawnLocation(Location location) {
		respawnLocation = location;
	}
}
