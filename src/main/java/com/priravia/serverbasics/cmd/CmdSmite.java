/*
 * Strikes lightning at a named online player, or with no argument at the block the sender is
 * looking at. Striking another player needs "serverbasics.smite.others" on top of the command's
 * own permission, and the struck player is told about it.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CmdSmite extends SBCommand {
	
	public CmdSmite() {
		super("smite");
		addOptionalArgument("player");
	}

	@Override
	public void perform() {
		if (this.optArgsSize >= 1) {
			if (!this.sender.hasPermission("serverbasics.smite.others")) {
				sendMessage("&cYou don't have permission to smite others.");
				return;
			}
			
			// Find player
			Player player = ServerBasics.get().getServer().getPlayer(this.args[0]);
			if (player == null) {
				sendMessage("&cPlayer not found.");
				return;
			}
			
			// Smite them!
			player.getWorld().strikeLightning(player.getLocation());
			// Each real strike comes with a visual-only effect strike at the same spot, so two
			// bolts show but only the first can do damage.
			player.getWorld().strikeLightningEffect(player.getLocation());
			player.sendMessage("§4You've been struck with lightning!");
			
			// Send message to sender
			sendMessage("&2You have struck " + player.getName() + " with lightning.");
		} else {
			// Get block the player is looking at
			Player pSender = (Player)this.sender;
			// Follows the sender's line of sight up to 200 blocks and takes the location of the
			// block it reaches.
			Location lightningLoc = pSender.getTargetBlock(null, 200).getLocation();
			
			// Create!
			pSender.getWorld().strikeLightning(lightningLoc);
			pSender.getWorld().strikeLightningEffect(lightningLoc);
			
			// Say 'boom'
			sendMessage("&3&lBOOM!");
		}
	}
}
