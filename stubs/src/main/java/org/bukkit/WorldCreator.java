// Stand-in for Bukkit's WorldCreator (stubs/): the name of the world to load or create.
package org.bukkit;

public class WorldCreator {

	public final String name;

	private WorldCreator(String name) {
		this.name = name;
	}

	public static WorldCreator name(String name) {
		return new WorldCreator(name);
	}
}
