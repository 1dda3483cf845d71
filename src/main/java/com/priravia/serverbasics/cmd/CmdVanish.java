/*
 * Toggles the sender between hidden and visible. The shared vanishedPlayers list, keyed by player
 * name, decides which way it goes. Vanishing adds the name, hides the sender from each online
 * player and puts a gray "[V]" before their list name, and unvanishing undoes each of these steps.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;
import com.priravia.serverbasics.Util;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class CmdVanish extends SBCommand {
	
	public CmdVanish() {
		super("vanish");
	}

	@Override
	public void perform() {
		if (Util.isInList(ServerBasics.get().vanishedPlayers, this.sender.getName())) {
			// Unvanish
			if (this.performUnvanish()) {
				sendMessage("&6You are now visible.");
			} else {
				sendMessage("&6There was an error in unvanishing you.");
			}
		} else {
			// Vanish
			this.performVanish();
			sendMessage("&6You've been vanished.");
		}
	}
	
	public void performVanish() {
		ServerBasics.get().vanishedPlayers.add(this.sender.getName());
		for (Player player : ServerBasics.get().getServer().getOnlinePlayers()) {
			player.hidePlayer((Player) this.sender);
		}
		Player player = (Player)this.sender;
		player.setPlayerListName(ChatColor.GRAY + "[V]" + player.getDisplayName());
	}
	
	public boolean performUnvanish() {
		for (Player player : ServerBasics.get().getServer().getOnlinePlayers()) {
			player.showPlayer((Player)this.sender);
		}
		Player player = (Player)this.sender;
		player.setPlayerListName(player.getDisplayName());
		// Showing the sender and resetting the list name happen first. The return value tells
		// whether the name was actually in the list, and perform uses it to choose the error
		// reply.
		return ServerBasics.get().vanishedPlayers.remove(this.sender.getName());
	}

}
