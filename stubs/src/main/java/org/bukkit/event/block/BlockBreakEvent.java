// Stand-in for Bukkit's BlockBreakEvent (stubs/): a player breaks a block.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {

	public final Player player;

	public BlockBreakEvent(Player player) {
		this.player = player;
	}
}
