// Stand-in for Bukkit's Player (stubs/): a player's state as 2vs2 reads and sets it; CraftPlayer is the one kind.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Keeps a player's state in public fields that the setters write straight through, with no events
 * and no range checks, and that CraftServer's console verbs read and change.
 */
public abstract class Player implements Entity, CommandSender, OfflinePlayer, ProjectileSource {

	private final String name;
	private final UUID uuid;
	public Location location;
	public GameMode gameMode = GameMode.SURVIVAL;
	public boolean allowFlight, flying, online, dead;
	public double health = 20;
	public int foodLevel = 20, level, heldSlot;
	public float exp;
	public String displayName;
	public Player killer;
	public Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
	public final PlayerInventory inventory = new PlayerInventory();
	public Inventory openInventory;
	/** The players this one cannot see. */
	public final Set<Player> hidden = new HashSet<>();
	public final List<PotionEffect> effects = new ArrayList<>();

	protected Player(String name) {
		this.name = displayName = name;
		uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public boolean hasPlayedBefore() {
		return Bukkit.server.players.get(name) == this;
	}

	public boolean isOnline() {
		return online;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/** Nodes that no permission plugin grants are for operators only. */
	public boolean hasPermission(String node) {
		return Bukkit.server.ops.contains(name);
	}

	public void remove() {
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.removeIf(effect -> effect.getType() == type);
	}

	/**
	 * Any value is stored here, unlike Bukkit, which throws IllegalArgumentException for health
	 * below 0 or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	/**
	 * Flying is set even when flight is not allowed, unlike Bukkit, which throws
	 * IllegalArgumentException.
	 */
	public void setFlying(boolean value) {
		flying = value;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	/**
	 * No event is fired and the move always succeeds, unlike Bukkit, which fires
	 * PlayerTeleportEvent and can refuse.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(heldSlot);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public boolean performCommand(String command) {
		return Bukkit.server.dispatch(this, command);
	}

	public Player getKiller() {
		return killer;
	}

	/** Stands in for the proxy too: it prints what it receives on the channel. */
	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		if (!Bukkit.getMessenger().outgoing.contains(channel)) {
			throw new IllegalArgumentException("Attempted to send a plugin message through the unregistered channel " + channel);
		}
		StringBuilder text = new StringBuilder(channel + " <- " + name + ":");
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			while (in.available() > 0) {
				text.append(' ').append(in.readUTF());
			}
		} catch (IOException e) {
			text.append(" (not UTF)");
		}
		System.out.println(text);
	}
}
