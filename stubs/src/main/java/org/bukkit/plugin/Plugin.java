// Stand-in for Bukkit's Plugin (stubs/): a loaded plugin.
package org.bukkit.plugin;

public interface Plugin {

	String getName();
}
