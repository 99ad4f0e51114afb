// Stand-in for NMS's EnumClientCommand (stubs/): what a client command packet asks for.
package net.minecraft.server.v1_7_R4;

public enum EnumClientCommand {
	PERFORM_RESPAWN, REQUEST_STATS, OPEN_INVENTORY_ACHIEVEMENT;
}
