// Stand-in for NMS's ChatSerializer (stubs/): reads a chat component from JSON through gson, leniently as Minecraft does.
package net.minecraft.server.v1_7_R4;

import java.io.StringReader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ChatSerializer {

	public static IChatBaseComponent a(String json) {
		return new IChatBaseComponent(text(JsonParser.parseReader(new StringReader(json))));
	}

	private static String text(JsonElement element) {
		if (element.isJsonPrimitive()) {
			return element.getAsString();
		}
		StringBuilder text = new StringBuilder();
		if (element.isJsonArray()) {
			for (JsonElement part : element.getAsJsonArray()) {
				text.append(text(part));
			}
			return text.toString();
		}
		// Keeps only text and extra as plain text; Minecraft's component also keeps styles,
		// translate and the rest.
		JsonObject object = element.getAsJsonObject();
		if (object.has("text")) {
			text.append(object.get("text").getAsString());
		}
		if (object.has("extra")) {
			JsonArray extra = object.getAsJsonArray("extra");
			text.append(text(extra));
		}
		return text.toString();
	}
}
