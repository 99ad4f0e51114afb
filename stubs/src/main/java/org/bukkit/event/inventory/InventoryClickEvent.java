// Stand-in for Bukkit's InventoryClickEvent (stubs/): a player clicks a slot of the open inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * The action is only NOTHING or PICKUP_ALL, chosen by slot emptiness, unlike Bukkit's actual click
 * action.
 */
public class InventoryClickEvent extends Event {

	private final Player who;
	private final Inventory inventory;
	private final ItemStack current;

	public InventoryClickEvent(Player who, Inventory inventory, int slot) {
		this.who = who;
		this.inventory = inventory;
		current = inventory.getItem(slot);
	}

	public InventoryAction getAction() {
		return current == null ? InventoryAction.NOTHING : InventoryAction.PICKUP_ALL;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return current;
	}
}
