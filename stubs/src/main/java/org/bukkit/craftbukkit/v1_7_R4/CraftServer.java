// Stand-in for the CraftBukkit server (stubs/): loads plugins/*.jar by plugin.yml, ticks 20 times a second and reads console lines.
package org.bukkit.craftbukkit.v1_7_R4;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import net.minecraft.server.v1_7_R4.Packet;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;
import org.spigotmc.ProtocolInjector;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs a server from typed console lines: each verb in handle fires the Bukkit event a real server
 * would fire, then applies the outcome to the player's public fields. Meanwhile a timer thread
 * calls tick. Because handle and tick are both synchronized on the server, a scheduled task and a
 * console line never run at once.
 */
public class CraftServer {

	/**
	 * Every hit, arrow and fall in this stub deals this one fixed amount, while the real server
	 * works damage out from weapon, armour and fall height.
	 */
	public static final double HIT_DAMAGE = 5;

	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final PluginManager pluginManager = new PluginManager();
	public final Messenger messenger = new Messenger();
	public final ScoreboardManager scoreboards = new ScoreboardManager();
	public final List<CraftPlayer> online = new ArrayList<>();
	/** Every player that has joined, by name in any case. */
	public final Map<String, CraftPlayer> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	/** The operators' names, who may be offline. */
	public final Set<String> ops = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
	public final Map<String, World> worlds = new HashMap<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final List<JavaPlugin> plugins = new ArrayList<>();
	public boolean running = true;

	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public CraftServer() {
		Bukkit.server = this;
		worlds.put("world", new World("world"));
	}

	/** Loads a plugin jar or classes folder by its plugin.yml and enables it; an exception in onEnable is logged. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File source) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { source.toURI().toURL() }, CraftServer.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) description.get("name");
		Object names = description.get("commands");
		if (names instanceof Map) {
			for (Object name : ((Map<Object, Object>) names).keySet()) {
				// Only the command names from plugin.yml are registered here, so aliases never
				// resolve, unlike Bukkit, which also registers each listed alias.
				PluginCommand command = new PluginCommand(name.toString());
				command.owner = plugin;
				commands.put(command.getName().toLowerCase(), command);
			}
		}
		plugins.add(plugin);
		System.out.println("[" + plugin.name + "] Enabling " + plugin.name);
		try {
			plugin.onEnable();
		} catch (Throwable e) {
			System.err.println("Error occurred while enabling " + plugin.name + " (Is it up to date?)");
			e.printStackTrace();
		}
		return plugin;
	}

	/** Runs a command line for a player or the console; an exception in the executor is logged. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		// A command whose executor was never set gets the unknown-command reply in this stub,
		// while Bukkit falls back to the owning plugin's onCommand.
		if (command == null || command.executor == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			System.err.println("Unhandled exception executing command '" + words[0] + "' in plugin " + command.owner.getName());
			e.printStackTrace();
			return false;
		}
	}

	public <T extends Event> T call(T event) {
		return pluginManager.callEvent(event);
	}

	public synchronized void tick() {
		scheduler.tick();
	}

	/** One typed console line; see the README for the verbs. */
	public synchronized void handle(String line) {
		String[] words = line.trim().split(" +", 3);
		String verb = words[0];
		CraftPlayer p = words.length > 1 ? players.get(words[1]) : null;
		String rest = words.length > 2 ? words[2] : "";
		if (verb.equals("join") && words.length > 1) {
			join(words[1], rest.isEmpty() ? 47 : Integer.parseInt(rest));
		} else if (verb.equals("ping")) {
			System.out.println("MOTD: " + call(new ServerListPingEvent("A Minecraft Server")).motd + " (" + online.size() + " online)");
		} else if (verb.equals("op") && words.length > 1) {
			ops.add(words[1]);
			System.out.println("Made " + words[1] + " a server operator");
		} else if (verb.equals("stop")) {
			shutdown();
		} else if (words.length > 1 && (p == null || !p.online) && Arrays.asList("quit", "chat", "use", "click", "hit", "fall", "respawn", "eat", "drop", "break", "place", "hunger", "show").contains(verb)) {
			System.out.println(words[1] + " is not online");
		} else if (verb.equals("quit")) {
			String message = call(new PlayerQuitEvent(p, p.getName() + " left the game")).quitMessage;
			online.remove(p);
			p.online = false;
			p.closeInventory();
			print(message);
		} else if (verb.equals("chat")) {
			chat(p, rest);
		} else if (verb.equals("use")) {
			p.heldSlot = Integer.parseInt(rest);
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		} else if (verb.equals("click")) {
			Inventory inventory = p.openInventory != null ? p.openInventory : p.inventory;
			int slot = Integer.parseInt(rest);
			InventoryClickEvent click = call(new InventoryClickEvent(p, inventory, slot));
			if (!click.isCancelled() && click.getCurrentItem() != null) {
				inventory.setItem(slot, null);
				System.out.println(p.getName() + " took " + click.getCurrentItem());
			}
		} else if (verb.equals("hit")) {
			CraftPlayer victim = players.get(rest);
			if (victim == null || !victim.online) {
				System.out.println(rest + " is not online");
			} else {
				damage(call(new EntityDamageByEntityEvent(p, victim, HIT_DAMAGE)), victim, p);
			}
		} else if (verb.equals("shoot") && words.length > 1) {
			CraftPlayer victim = players.get(rest);
			if (victim == null || !victim.online) {
				System.out.println(rest + " is not online");
			} else {
				CraftPlayer shooter = p != null && p.online ? p : null;
				Projectile arrow = new Projectile() {
					public ProjectileSource getShooter() {
						return shooter != null ? shooter : new ProjectileSource() {};
					}

					public void remove() {
					}
				};
				damage(call(new EntityDamageByEntityEvent(arrow, victim, HIT_DAMAGE)), victim, shooter);
			}
		} else if (verb.equals("fall")) {
			damage(call(new EntityDamageEvent(p, HIT_DAMAGE)), p, null);
		} else if (verb.equals("respawn")) {
			if (p.dead) {
				respawn(p);
			}
		} else if (verb.equals("eat")) {
			report(call(new PlayerItemConsumeEvent(p)), p, "eats");
		} else if (verb.equals("drop")) {
			if (!report(call(new PlayerDropItemEvent(p)), p, "drops")) {
				p.inventory.setItem(p.heldSlot, null);
			}
		} else if (verb.equals("break")) {
			report(call(new BlockBreakEvent(p)), p, "breaks a block");
		} else if (verb.equals("place")) {
			report(call(new BlockPlaceEvent(p)), p, "places a block");
		} else if (verb.equals("hunger")) {
			FoodLevelChangeEvent hunger = call(new FoodLevelChangeEvent(p, p.foodLevel - 1));
			if (!report(hunger, p, "gets hungry")) {
				p.foodLevel = hunger.foodLevel;
			}
		} else if (verb.equals("show")) {
			show(p);
		} else if (!line.trim().isEmpty()) {
			dispatch(console, line.trim());
		}
	}

	private void join(String name, int protocol) {
		PlayerPreLoginEvent login = call(new PlayerPreLoginEvent(name));
		if (login.result != PlayerPreLoginEvent.Result.ALLOWED) {
			System.out.println(name + " was refused: " + login.kickMessage);
			return;
		}
		CraftPlayer p = players.computeIfAbsent(name, known -> new CraftPlayer(known, protocol));
		if (p.online) {
			System.out.println(name + " is already online");
			return;
		}
		p.getHandle().playerConnection.networkManager.version = protocol;
		if (p.location == null) {
			p.location = new Location(worlds.get("world"), 0, 64, 0);
		}
		p.online = true;
		online.add(p);
		print(call(new PlayerJoinEvent(p, p.getName() + " joined the game")).joinMessage);
	}

	private void chat(CraftPlayer p, String text) {
		if (text.startsWith("/")) {
			p.performCommand(text.substring(1));
			return;
		}
		AsyncPlayerChatEvent async = call(new AsyncPlayerChatEvent(p, text));
		PlayerChatEvent chat = new PlayerChatEvent(p, text);
		chat.setFormat(async.format);
		chat.setCancelled(async.isCancelled());
		if (!call(chat).isCancelled()) {
			System.out.println(String.format(chat.format, p.getDisplayName(), text));
		}
	}

	private void damage(EntityDamageEvent event, CraftPlayer victim, CraftPlayer attacker) {
		if (report(event, victim, "takes " + event.damage + " damage")) {
			return;
		}
		victim.health = Math.max(0, victim.health - event.damage);
		if (victim.health > 0) {
			return;
		}
		victim.dead = true;
		victim.killer = attacker;
		List<ItemStack> drops = new ArrayList<>();
		for (int slot = 0; slot < victim.inventory.getSize(); slot++) {
			if (victim.inventory.getItem(slot) != null) {
				drops.add(victim.inventory.getItem(slot));
			}
		}
		victim.inventory.clear();
		print(call(new PlayerDeathEvent(victim, drops, victim.getName() + " died")).deathMessage);
	}

	public void respawn(CraftPlayer p) {
		PlayerRespawnEvent event = call(new PlayerRespawnEvent(p, new Location(worlds.get("world"), 0, 64, 0)));
		p.dead = false;
		p.killer = null;
		p.health = 20;
		p.foodLevel = 20;
		p.teleport(event.respawnLocation);
		System.out.println(p.getName() + " respawned");
	}

	/** Prints whether the event went through; true when it was cancelled. */
	private boolean report(Event event, CraftPlayer p, String what) {
		System.out.println(p.getName() + " " + what + (event.isCancelled() ? ": cancelled" : ""));
		return event.isCancelled();
	}

	private static void print(String message) {
		if (message != null) {
			System.out.println(message);
		}
	}

	private void show(CraftPlayer p) {
		System.out.println(p.getName() + " at " + p.location + ", " + p.gameMode + ", flight " + p.allowFlight + ", flying " + p.flying + ", health " + p.health + ", food " + p.foodLevel + (p.dead ? ", dead" : ""));
		System.out.println("  inventory " + p.inventory + (p.openInventory == null ? "" : ", open " + p.openInventory));
		System.out.println("  effects " + p.effects + ", hidden " + names(p.hidden));
		Team tag = p.scoreboard.getPlayerTeam(p.getName());
		System.out.println("  sidebar " + p.scoreboard.getObjective(DisplaySlot.SIDEBAR) + ", tag " + (tag == null ? p.getName() : tag.prefix + p.getName() + tag.suffix));
		for (Packet packet : p.getHandle().playerConnection.sent) {
			if (packet instanceof ProtocolInjector.PacketTabHeader) {
				ProtocolInjector.PacketTabHeader tab = (ProtocolInjector.PacketTabHeader) packet;
				System.out.println("  tab header " + tab.header + ", footer " + tab.footer);
			}
		}
	}

	private static List<String> names(Iterable<? extends org.bukkit.entity.Player> list) {
		List<String> names = new ArrayList<>();
		for (org.bukkit.entity.Player p : list) {
			names.add(p.getName());
		}
		return names;
	}

	/** Disables the plugins and ends the server; the console server's process then exits. */
	public void shutdown() {
		if (!running) {
			return;
		}
		running = false;
		System.out.println("Stopping the server");
		for (JavaPlugin plugin : plugins) {
			System.out.println("[" + plugin.name + "] Disabling " + plugin.name);
			// An exception thrown by onDisable is not caught here, so it stops the loop and leaves
			// later plugins enabled, unlike Bukkit, which logs the exception and goes on.
			plugin.onDisable();
		}
		online.clear();
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar);
		}
		System.out.println("Done! Type a line: join NAME [PROTOCOL], chat NAME TEXT, show NAME, stop ...");
		Timer timer = new Timer(true);
		timer.scheduleAtFixedRate(new TimerTask() {
			public void run() {
				server.tick();
				if (!server.running) {
					System.exit(0);
				}
			}
		}, 50, 50);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (server.running && (line = in.readLine()) != null) {
			server.handle(line);
		}
		server.shutdown();
		System.exit(0);
	}
}
