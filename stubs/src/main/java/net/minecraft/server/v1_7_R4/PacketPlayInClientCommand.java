// Stand-in for NMS's PacketPlayInClientCommand (stubs/): a client command, such as respawning.
package net.minecraft.server.v1_7_R4;

public class PacketPlayInClientCommand extends Packet {

	public EnumClientCommand command;

	public PacketPlayInClientCommand() {
	}

	public PacketPlayInClientCommand(EnumClientCommand command) {
		this.command = command;
	}
}
