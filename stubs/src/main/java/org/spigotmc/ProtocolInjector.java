// Stand-in for Spigot's ProtocolInjector (stubs/, 1.8 protocol hack): the tab list header and footer packet.
package org.spigotmc;

import net.minecraft.server.v1_7_R4.IChatBaseComponent;
import net.minecraft.server.v1_7_R4.Packet;

public class ProtocolInjector {

	public static class PacketTabHeader extends Packet {

		public final IChatBaseComponent header, footer;

		public PacketTabHeader(IChatBaseComponent header, IChatBaseComponent footer) {
			this.header = header;
			this.footer = footer;
		}
	}
}
