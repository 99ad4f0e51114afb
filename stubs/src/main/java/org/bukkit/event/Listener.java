// Stand-in for Bukkit's Listener (stubs/): marks a class whose @EventHandler methods receive events.
package org.bukkit.event;

public interface Listener {
}
