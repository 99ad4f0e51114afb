// Stand-in for Bukkit's YamlConfiguration (stubs/): reads a YAML file; a missing or broken file gives an empty configuration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				Object loaded = new Yaml().load(in);
				if (loaded instanceof Map) {
					config.root = keysAsText((Map<?, ?>) loaded);
				}
			} catch (IOException | RuntimeException e) {
				System.err.println("Cannot load " + file);
				e.printStackTrace();
			}
		}
		return config;
	}

	/** YAML reads a key such as 0 as a number; paths name it as text. */
	private static Map<String, Object> keysAsText(Map<?, ?> map) {
		Map<String, Object> result = new LinkedHashMap<>();
		for (Map.Entry<?, ?> entry : map.entrySet()) {
			Object value = entry.getValue();
			result.put(String.valueOf(entry.getKey()), value instanceof Map ? keysAsText((Map<?, ?>) value) : value);
		}
		return result;
	}
}
