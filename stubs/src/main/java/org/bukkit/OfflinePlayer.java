// Stand-in for Bukkit's OfflinePlayer (stubs/): a player known by name and UUID, online or not.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

	String getName();

	UUID getUniqueId();

	boolean hasPlayedBefore();

	boolean isOnline();
}
