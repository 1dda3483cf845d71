/*
 * Sets the food level to 20 for the sender, or for a named online player when
 * serverbasics.feed.others is held.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;

public class CmdFeed extends SBCommand {

	public CmdFeed() {
		super("feed");
		addOptionalArgument("player");
	}
	
	public void perform() {
		// A named target is checked for permission first, then looked up, and no cast happens on
		// this path, so non-player senders can use it.
		if (optArgsSize >= 1) {
			if (!sender.hasPermission("serverbasics.feed.others")) {
				sendMessage("&cYou don't have permission to feed other people.");
				return;
			}
			Player player = ServerBasics.get().getServer().getPlayer(args[0]);
			if (player == null) {
				sendMessage("&cThis player isn't online.");
				return;
			}
			player.setFoodLevel(20);
			sendMessage("&2You have fed " + player.getName() + "!");
			player.sendMessage("§6You have been fed!");
		} else {
			// Only the self path rejects non-player senders, since it needs a Player to feed.
			if (!(sender instanceof Player)) {
				sendMessage("&cYou must be a player to use this command.");
				return;
			}
			Player player = (Player) sender;
			player.setFoodLevel(20);
			player.sendMessage("§6You have been fed!");
		}
	}

}
