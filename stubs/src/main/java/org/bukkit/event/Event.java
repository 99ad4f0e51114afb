// Stand-in for Bukkit's Event (stubs/): an event handed to listeners; every kind 2vs2 handles can be cancelled.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
