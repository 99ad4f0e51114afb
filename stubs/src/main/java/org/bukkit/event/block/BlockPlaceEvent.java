// Stand-in for Bukkit's BlockPlaceEvent (stubs/): a player places a block.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {

	public final Player player;

	public BlockPlaceEvent(Player player) {
		this.player = player;
	}
}
