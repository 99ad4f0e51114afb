// Stand-in for CraftBukkit's CraftPlayer (stubs/): the server's player, with its NMS handle and connection.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityPlayer;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	private final EntityPlayer handle;

	public CraftPlayer(String name, int protocol) {
		super(name);
		handle = new EntityPlayer(this, protocol);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
