/*
 * Static helpers for a two-team match: they check a client's protocol version before sending a
 * tab-list header, build named items for the lobby hotbar, team selector and fight kit, and
 * balance players into the shared lists Main.Team1 and Main.Team2. Ending a match goes through
 * setForceWinner, which sets the shared winner flag and game status, credits points through
 * SQLStats and starts the restart. getKDR reads kills and deaths from SQLStats and rounds the
 * ratio, and sendRespawnPacket builds a respawn packet by reflection.
 */
package de.ZennoNex.TeamWars.Utils;

import de.ZennoNex.TeamWars.Game.GameManager;
import de.ZennoNex.TeamWars.Main;
import de.ZennoNex.TeamWars.MySQL.SQLStats;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.server.v1_7_R4.ChatSerializer;
import net.minecraft.server.v1_7_R4.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.spigotmc.ProtocolInjector;

public class meths {
	
	
	@SuppressWarnings("deprecation")
	public static boolean isPlayerRightVersion(Player p) {
		// Reads the protocol version reported by the player's network manager; 47 or higher
		// passes.
		if(((CraftPlayer) p).getHandle().playerConnection.networkManager.getVersion() >= 47) {
			return true;
		}else {
			return false;
		}
	}
	
	@SuppressWarnings("deprecation")
	public static void updateHeader(Player p) {
		// Older clients get nothing, since the header packet is only sent after this check.
		if(isPlayerRightVersion(p)) {
			ProtocolInjector.PacketTabHeader header;
			PlayerConnection connection = ((CraftPlayer)p).getHandle().playerConnection;
			// The header shows Main.ip and the footer a fixed label, both built from JSON strings
			// by ChatSerializer.
			header = new ProtocolInjector.PacketTabHeader(ChatSerializer.a("{'color': '', 'text': '§9" + Main.ip + "'}"), ChatSerializer.a("{'color': '', 'text': '§8 - §62vs2 §8-'}"));
			connection.sendPacket(header);
		}
	}

	public static ItemStack getItem(Material mat, String name, int count, List<String> lore) {
		ItemStack stack = new ItemStack(mat);
		ItemMeta meta = stack.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		stack.setItemMeta(meta);
		// The amount is set after the meta is written back, so count decides the stack size
		// whatever the material.
		stack.setAmount(count);
		return stack;
	}

	public static void setLobbyInventory(Player p) {
		p.getInventory().clear();
		p.getInventory().setBoots(null);
		p.getInventory().setChestplate(null);
		p.getInventory().setHelmet(null);
		p.getInventory().setLeggings(null);
		if(p.hasPermission(PERMISSIONS.FORECESTART)) {
			// Slot 2 stays empty for players without the force-start permission.
			p.getInventory().setItem(2, getItem(Material.DIAMOND, "§aForcestart", 1, Arrays.asList("§7Rechtsklick zum benutzen")));
		}
		p.getInventory().setItem(8, getItem(Material.MAGMA_CREAM, "§bLobby", 1, Arrays.asList("§7Rechtsklick zum benutzen")));
		// addItem takes the first free slot; after the clear above that is slot 0, left of the
		// optional diamond.
		p.getInventory().addItem(getItem(Material.BED, "§3Team wählen", 1, Arrays.asList("§7Rechtsklick zum benutzen")));
	}
	
	public static Inventory getTeamSelectorInventory() {
		// A single row of 9 slots. Since it starts empty, the two addItem calls fill slots 0 and
		// 1, and the loop below fills slots 2 to 8 with panes.
		Inventory inv = Bukkit.createInventory(null, 9, "§bTeam auswählen");
		ArrayList<String> team1Lore = new ArrayList<String>();
		// The lore starts with a divider line, followed by each member's display name, so an empty
		// team shows only the divider.
		team1Lore.add("§8-----");
		for(Player team1 : Main.Team1) {
			team1Lore.add(team1.getDisplayName());
		}
		ArrayList<String> team2Lore = new ArrayList<String>();
		team2Lore.add("§8-----");
		for(Player team2 : Main.Team2) {
			team2Lore.add(team2.getDisplayName());
		}
		inv.addItem(getItem(Material.DIAMOND, "§3Team 1", 1, team1Lore));
		inv.addItem(getItem(Material.DIAMOND, "§3Team 2", 1, team2Lore));
		for(int i = 2; i < 9; i++ ) {
			inv.setItem(i, getItem(Material.STAINED_GLASS_PANE, "§7", 1, null));
		}
		return inv;
	}

	public static int t1 = 0;
	public static int t2 = 0;
	/**
	 * Set true by setForceWinner; setWinner checks it before announcing a round result.
	 */
	public static boolean winner = false;
	
	public static void setWinner(int i, boolean force) {
		if(force) {
			setForceWinner(i);
		}else {
			if(i == 1) {
				t1++;
			}
			if(i == 2) {
				t2++;
			}
			
			if(t1 == 2 || t1 == 3) {
				setForceWinner(i);
			}
			
			if(t2 == 2 || t2 == 3) {
				setForceWinner(i);
			}
			if(!winner) {
				Bukkit.broadcastMessage(Main.prefix + "§bDiese Runde hat Team §e" + i + "§b gewonnen");
				GameManager.startNextRound();
			}
		}
	}

	public static void setForceWinner(int i) {
		// The flag and the RESTART status are set before points are added or the restart is
		// started.
		winner = true;
		Main.status=GameState.RESTART;
		if(i == 1) {
			for(Player all : Main.Team1) {
				SQLStats.addPoints(UUIDFetcher.getUUID(all.getName()).toString(), 20);
			}
		}
		if(i == 2) {
			for(Player all : Main.Team2) {
				SQLStats.addPoints(UUIDFetcher.getUUID(all.getName()).toString(), 20);
			}
		}
		GameManager.startRestart();
		Bukkit.broadcastMessage(Main.prefix + "§b");
		Bukkit.broadcastMessage(Main.prefix + "§bTeam " + i + " hat gewonnen!");
		Bukkit.broadcastMessage(Main.prefix + "§bDie gewinner bekommen 20 Punkte!");
		Bukkit.broadcastMessage(Main.prefix + "§b");
	}

	public static void setKit(Player p) {
		p.getInventory().clear();
		p.getInventory().setItem(0, getItem(Material.STONE_SWORD, "§fSteinschwert", 1, null));
		p.getInventory().setItem(1, getItem(Material.FISHING_ROD, "§fAngel", 1, null));
		p.getInventory().setItem(2, getItem(Material.BOW, "§fBogen", 1, null));
		p.getInventory().setItem(8, getItem(Material.ARROW, "§fPfeil", 10, null));
		p.getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
		p.getInventory().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
		p.getInventory().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
		p.getInventory().setBoots(new ItemStack(Material.IRON_BOOTS));
	}

	public static void setRandomTeamMates() {
		for(Player all : Bukkit.getOnlinePlayers()) {
			// Only players in neither list are assigned, so rerunning this keeps existing teams.
			if(!(Main.Team1.contains(all) || Main.Team2.contains(all))) {
				addPlayer(all);
			}
		}
		
		Main.SavedTeam1 = Main.Team1;
		Main.SavedTeam2 = Main.Team2;
	}

	public static void addPlayer(Player p) {
		// The player joins the smaller team. When sizes are equal, Math.random() >= 0.5 picks
		// Team1, otherwise Team2. For example, with 3 players in Team1 and 2 in Team2, the player
		// goes to Team2.
		if(Main.Team1.size() > Main.Team2.size()) {
			Main.Team2.add(p);
			TagTeam.update(2,p);
		}else if(Main.Team2.size() > Main.Team1.size()) {
			Main.Team1.add(p);
			TagTeam.update(1,p);
		}else if(Math.random() >= 0.5){
			Main.Team1.add(p);
			TagTeam.update(1,p);
		}else {
			Main.Team2.add(p);
			TagTeam.update(2,p);
		}
		p.sendMessage(Main.prefix + "§cDir wurde ein Zufälliges Team zugeteilt!");
	}
	
	public static double getKDR(String uuid) {
		int deaths = SQLStats.getDeaths(uuid);
		int kills = SQLStats.getKills(uuid);
		// A deaths value of 0 is treated as 1, so a player with 5 kills and no deaths gets 5.0
		// rather than a division by zero.
		if(deaths == 0) {
			deaths = 1;
		}
		double kdr = (double) kills / deaths;
		DecimalFormat df = new DecimalFormat("0.00");
		// DecimalFormat may use a comma decimal separator depending on locale; replacing it keeps
		// the string readable by Double.parseDouble. Example: 7 kills and 2 deaths give 3.5,
		// formatted as "3.50".
		String s = df.format(kdr).replace(",",".");
		// Each check drops one trailing zero, so "3.50" becomes "3.5" and "4.00" becomes "4.";
		// parseDouble accepts both, and the return value is the ratio rounded to two decimals.
		if(s.endsWith("0")) {
			s = s.substring(0, s.length() -1);
		}
		if(s.endsWith("0")) {
			s = s.substring(0, s.length() -1);
		}
		if(s.endsWith("0")) {
			s = s.substring(0, s.length() -1);
		}
		if(s.endsWith(",")) {
			s = s.substring(0, s.length() -1);
		}
		return Double.parseDouble(s);
	}

	public static void sendRespawnPacket(Player p) throws Exception { 
		Object nmsPlayer = p.getClass().getMethod("getHandle").invoke(p); 
		// The packet and enum classes are looked up in the same package as the player's handle
		// class. The packet is first built with its no-argument constructor.
		Object packet = Class.forName(nmsPlayer.getClass().getPackage().getName() + ".PacketPlayInClientCommand").newInstance(); 
		Class<?> enumClass = Class.forName(nmsPlayer.getClass().getPackage().getName() + ".EnumClientCommand"); 
		for (Object ob : enumClass.getEnumConstants()) { 
			// The enum constant is matched by its name. When it matches, the packet is rebuilt
			// around that constant; otherwise the no-argument packet is kept.
			if (ob.toString().equals("PERFORM_RESPAWN")) { 
				packet = packet.getClass().getConstructor(new Class<?>[] { enumClass }).newInstance(new Object[] { ob }); 
			} 
		} 
		Object con = nmsPlayer.getClass().getField("playerConnection").get(nmsPlayer); 
		// The packet is passed to the connection's method a, looked up by the packet's class. Any
		// reflection failure is thrown to the caller.
		con.getClass().getMethod("a", new Class<?>[] { packet.getClass() }).invoke(con, new Object[] { packet });
	}
	
}
