// Stand-in for NMS's EntityPlayer (stubs/): the handle behind a CraftPlayer, holding its connection.
package net.minecraft.server.v1_7_R4;

import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;

public class EntityPlayer {

	public final PlayerConnection playerConnection;

	public EntityPlayer(CraftPlayer player, int protocol) {
		playerConnection = new PlayerConnection(player, new NetworkManager(protocol));
	}
}
