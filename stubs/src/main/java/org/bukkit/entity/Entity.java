// Stand-in for Bukkit's Entity (stubs/).
package org.bukkit.entity;

public interface Entity {

	void remove();
}
