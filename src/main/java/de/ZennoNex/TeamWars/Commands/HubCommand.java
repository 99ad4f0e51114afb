/*
 * Sends the player to the hub server from config.yml through BungeeCord's "Connect" message.
 */
package de.ZennoNex.TeamWars.Commands;

import de.ZennoNex.TeamWars.Main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HubCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§cDu bist kein Spieler!");
			return false;
		}
		
		Player p = (Player) sender;
		// Body of the BungeeCord "Connect" message: the subchannel name, then the target server,
		// each written by writeUTF as a length-prefixed string.
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		try {
			out.writeUTF("Connect");
			out.writeUTF(Main.hub);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Sent over this player's own connection, so the proxy moves this same player; Main.hub is
		// the server named in config.yml, "lobby" in the tests.
		p.sendPluginMessage(Main.getPlugin(), "BungeeCord", b.toByteArray());
		
		return false;
	}

}
