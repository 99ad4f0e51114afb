// Stand-in for Bukkit's InventoryAction (stubs/): what a click does; an empty slot does NOTHING.
package org.bukkit.event.inventory;

public enum InventoryAction {
	NOTHING, PICKUP_ALL;
}
