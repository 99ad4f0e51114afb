// Stand-in for Bukkit's PlayerItemConsumeEvent (stubs/): a player eats the item in hand.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerItemConsumeEvent extends PlayerEvent {

	public PlayerItemConsumeEvent(Player player) {
		super(player);
	}
}
