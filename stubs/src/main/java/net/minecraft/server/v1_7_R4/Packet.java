// Stand-in for NMS's Packet (stubs/).
package net.minecraft.server.v1_7_R4;

public abstract class Packet {
}
