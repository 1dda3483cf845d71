/*
 * Shows the sender an online player's host name, game mode, block position and compass facing,
 * between two divider lines. The player is found by name from the one required argument, and an
 * unknown or offline name ends the command with an error.
 */
package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;

import org.bukkit.entity.Player;

public class CmdInfo extends SBCommand {
	
	public CmdInfo() {
		super("info");
		addRequiredArgument("player");
	}

	@Override
	public void perform() {
		// Get player
		Player player = ServerBasics.get().getServer().getPlayer(this.args[0]);
		// getPlayer returns null when no online player matches, so this return keeps every later
		// call away from a null player.
		if (player == null) {
			sendMessage("&cThis player is offline.");
			return;
		}
		
		// Capitalize the game mode name
		String original = player.getGameMode().toString().toLowerCase();
		// Example: SURVIVAL is lowercased to "survival", its first letter becomes "S" and the rest
		// is added on, giving "Survival".
		String capitalLetter = Character.toString(original.charAt(0)).toUpperCase();
		String gamemode = capitalLetter + original.substring(1);

		// Display info
		sendMessage("&6=====================================");
		sendMessage("&6Info for " + player.getName() + ":");
		sendMessage("&fIP: &6" + player.getAddress().getHostName());
		sendMessage("&fGamemode: &6" + gamemode);
		sendMessage("&fPosition: &6(x:" + player.getLocation().getBlockX() + ", y:" + player.getLocation().getBlockY() + ", z:" + player.getLocation().getBlockZ() + ")");
		sendMessage("&fFacing: &6" + this.getDirection(player));
		sendMessage("&6=====================================");
	}
	
    private String getDirection(Player player) {
        // Adding 180 moves yaw 0 to 180, which is "South", and yaw 90 to 270, which is "West".
        // Each 45-degree band around a compass point then picks a name below.
        int degreeRotation = (Math.round(player.getLocation().getYaw()) + 180) % 360;
         
        if (degreeRotation <=  22)  return "North";        //  0 -  22
        if (degreeRotation <=  67)  return "Northeast";    // 23 -  67
        if (degreeRotation <= 112)  return "East";         // 68 - 112
        if (degreeRotation <= 157)  return "Southeast";    //113 - 157
        if (degreeRotation <= 202)  return "South";        //158 - 202
        if (degreeRotation <= 247)  return "Southwest";    //203 - 247
        if (degreeRotation <= 292)  return "West";         //248 - 292
        if (degreeRotation <= 337)  return "Northwest";    //293 - 337
        if (degreeRotation <= 359)  return "North";        //338 - 359
         
        return null;
    }

}
