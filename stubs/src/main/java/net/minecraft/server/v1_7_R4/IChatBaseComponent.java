// Stand-in for NMS's IChatBaseComponent (stubs/): a chat text built from JSON.
package net.minecraft.server.v1_7_R4;

public class IChatBaseComponent {

	public final String text;

	IChatBaseComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
