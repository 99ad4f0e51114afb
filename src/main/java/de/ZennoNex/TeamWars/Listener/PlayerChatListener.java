/*
 * Rewrites the chat format so each message appears as the sender's display name, a separator and
 * the message text.
 */
package de.ZennoNex.TeamWars.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;

public class PlayerChatListener implements Listener{

	
	/**
	 * HIGHEST priority runs after lower priorities, so this format replaces formats set by other
	 * listeners; both the asynchronous and the older synchronous chat event are handled.
	 */
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onChat(AsyncPlayerChatEvent e) {
		e.setFormat("%1$s§8: §f%2$s");
    }
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onSyncChat(PlayerChatEvent e) {
		e.setFormat("%1$s§8: §f%2$s");
    }

}
