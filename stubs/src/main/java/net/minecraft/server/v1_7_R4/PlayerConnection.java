// Stand-in for NMS's PlayerConnection (stubs/): keeps the packets sent to the client and takes its client commands.
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;

public class PlayerConnection {

	private final CraftPlayer player;
	public final NetworkManager networkManager;
	public final List<Packet> sent = new ArrayList<>();

	PlayerConnection(CraftPlayer player, NetworkManager networkManager) {
		this.player = player;
		this.networkManager = networkManager;
	}

	public void sendPacket(Packet packet) {
		sent.add(packet);
	}

	/** PERFORM_RESPAWN brings a dead player back. */
	public void a(PacketPlayInClientCommand packet) {
		if (packet.command == EnumClientCommand.PERFORM_RESPAWN && player.dead) {
			Bukkit.server.respawn(player);
		}
	}
}
