/*
 * Reads and writes plugin settings in plugins/2vs2/config.yml and spawn points in
 * plugins/2vs2/locs.yml through Bukkit's YAML configuration API. Every method loads the file fresh
 * from disk, so nothing is cached between calls and a value saved by one method is seen by the
 * next read. The default-setting methods add only keys that are missing, so calling them at
 * startup fills a new config without overwriting values already edited. The getters then read
 * those same keys. Spawn points are stored by number as world name, coordinates, yaw and pitch.
 */
package de.ZennoNex.TeamWars.Utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.WorldCreator;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	/**
	 * Each of the four database keys is written only when absent, so repeated calls keep existing
	 * entries; a failed save is printed, not thrown.
	 */
	public static void setMySQLcfg() {
		File file = new File("plugins/2vs2", "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		if (!cfg.contains("MySQL.Stats.MySQL_IP")) {
			cfg.set("MySQL.Stats.MySQL_IP", "Hier die IP angeben");
		}
		if (!cfg.contains("MySQL.Stats.DATENBANK")) {
			cfg.set("MySQL.Stats.DATENBANK", "Hier die Datenbank angeben");
		}
		if (!cfg.contains("MySQL.Stats.USERNAME")) {
			cfg.set("MySQL.Stats.USERNAME", "Hier den MySQL Benutzernamen eintrager");
		}
		if (!cfg.contains("MySQL.Stats.PASSWORT")) {
			cfg.set("MySQL.Stats.PASSWORT", "Hier das Passwort eintragen");
		}
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void setServerIP() {
		File file = new File("plugins/2vs2", "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		if (!cfg.contains("Settings.YourServerIp")) {
			cfg.set("Settings.YourServerIp", "Your IP");
		}
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void setHub() {
		File file = new File("plugins/2vs2", "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		if (!cfg.contains("Settings.HubServer")) {
			cfg.set("Settings.HubServer", "Your Hub Name (From BungeeCord Config))");
		}
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static String getHub() {
		File file = new File("plugins/2vs2", "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		return cfg.getString("Settings.HubServer");

	}

	public static String getServerIP() {
		File file = new File("plugins/2vs2", "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		return cfg.getString("Settings.YourServerIp");

	}

	/**
	 * Each enum constant maps to one config key, and a given type matches at most one of the
	 * checks. A null type or a missing key returns null.
	 */
	public static String getMySQL(MySQLFileType type) {
		String value = null;
		File file = new File("plugins/2vs2", "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		if (type == MySQLFileType.USERNAME) {
			value = cfg.getString("MySQL.Stats.USERNAME");
		}
		if (type == MySQLFileType.PASSWORT) {
			value = cfg.getString("MySQL.Stats.PASSWORT");

		}
		if (type == MySQLFileType.HOST) {
			value = cfg.getString("MySQL.Stats.MySQL_IP");
		}

		if (type == MySQLFileType.DATENBANK) {
			value = cfg.getString("MySQL.Stats.DATENBANK");
		}

		return value;

	}

	/**
	 * The key is overwritten whether or not it already exists.
	 */
	public static void setMapName(String name) {
		File file = new File("plugins/2vs2", "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		cfg.set("2vs2.GameName", name);

		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when the key is missing; the file is written back after reading.
	 */
	public static String getMapName() {

		File file = new File("plugins/2vs2", "config.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		String result = cfg.getString("2vs2.GameName");

		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Keys are grouped under the spawn number, so spawn 1 writes Spawn.1.World, Spawn.1.X and so
	 * on, replacing any earlier point with that number. The location must have a world, because
	 * its name is read.
	 */
	public static void setSpawn(Location loc, int spawn) {
		File file = new File("plugins/2vs2", "locs.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		cfg.set("Spawn." + spawn + ".World", loc.getWorld().getName());
		cfg.set("Spawn." + spawn + ".X", loc.getX());
		cfg.set("Spawn." + spawn + ".Y", loc.getY());
		cfg.set("Spawn." + spawn + ".Z", loc.getZ());
		cfg.set("Spawn." + spawn + ".Yaw", loc.getYaw());
		cfg.set("Spawn." + spawn + ".Pitch", loc.getPitch());

		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Missing coordinate, yaw or pitch keys read as 0.0, the getDouble default.
	 */
	public static Location getSpawn(int spawn) {
		File file = new File("plugins/2vs2", "locs.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		String worldName = cfg.getString("Spawn." + spawn + ".World");
		double x = cfg.getDouble("Spawn." + spawn + ".X");
		double y = cfg.getDouble("Spawn." + spawn + ".Y");
		double z = cfg.getDouble("Spawn." + spawn + ".Z");
		double yaw = cfg.getDouble("Spawn." + spawn + ".Yaw");
		double pitch = cfg.getDouble("Spawn." + spawn + ".Pitch");

		// Loads the named world, creating it if needed, so the getWorld lookup on the next line
		// finds it.
		Bukkit.createWorld(WorldCreator.name(worldName));
		Location loc = new Location(Bukkit.getWorld(worldName), x, y, z);
		// Yaw and pitch are floats on a Location but are read as doubles, so they are cast back.
		loc.setYaw((float) yaw);
		loc.setPitch((float) pitch);

		return loc;
	}

}
