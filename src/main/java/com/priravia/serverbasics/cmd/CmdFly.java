/*
 * Toggles flight for the sender or for a named online player, reporting the change to both when
 * they differ.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;

/*
 * §5Command HelpPack: Fly
 * §2Aliases: none
 * §6/fly §f[player] - §e§oAllow any player to fly
 */
public class CmdFly extends SBCommand {

	public CmdFly() {
		super("fly");
		addOptionalArgument("player");
	}
	
	public void perform() {
		if (optArgsSize >= 1) {
			Player player = ServerBasics.get().getServer().getPlayer(args[0]);
			if (player == null) {
				sender.sendMessage("§cCould not find §6" + args[0]);
				return;
			}
			// Flight is enabled only when the player is neither flying nor allowed to fly, and any
			// other state turns both off. For example, a player with flight allowed but standing
			// on the ground takes the else branch and loses permission to fly.
			if (!(player.isFlying()) && !(player.getAllowFlight())) {
				player.setAllowFlight(true);
				player.setFlying(true);
				// The confirmation echoes args[0] as typed rather than the resolved player name.
				sender.sendMessage("§6Enabled fly mode for §c" + args[0]);
				player.sendMessage("§6Fly mode enabled.");
			} else {
				player.setAllowFlight(false);
				player.setFlying(false);
				sender.sendMessage("§6Disabled fly mode for §c" + args[0]);
				player.sendMessage("§6Fly mode disbled.");
			}
		} else {
			if (!(sender instanceof Player)) {
				sendMessage("&cYou must be a player to use this command.");
				return;
			}
			Player player = (Player) sender;
			if (!(player.isFlying()) && !(player.getAllowFlight())) {
				player.setAllowFlight(true);
				player.setFlying(true);
				player.sendMessage("§6Fly mode enabled.");
			} else {
				player.setAllowFlight(false);
				player.setFlying(false);
				player.sendMessage("§6Fly mode disbled.");
			}
	    }
	}

}
