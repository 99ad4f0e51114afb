// Stand-in for NMS's NetworkManager (stubs/, protocol hack): the client's protocol version, 47 for 1.8, 5 for 1.7.10.
package net.minecraft.server.v1_7_R4;

public class NetworkManager {

	public int version;

	public NetworkManager(int version) {
		this.version = version;
	}

	public int getVersion() {
		return version;
	}
}
