/*
 * Routes a command label to the SBCommand registered under it. The constructor fills one map from
 * lowercase names and aliases to command objects. onCommand, called with the label Bukkit reports,
 * compares that label against each key ignoring case and passes the sender and arguments to the
 * matching entry's execute. Every call returns true, so the caller always treats the command as
 * handled, and unknown labels get a red notice instead.
 */
package com.priravia.serverbasics;

import com.priravia.serverbasics.cmd.CmdBroadcast;
import com.priravia.serverbasics.cmd.CmdClearInventory;
import com.priravia.serverbasics.cmd.CmdDay;
import com.priravia.serverbasics.cmd.CmdEnderchest;
import com.priravia.serverbasics.cmd.CmdFeed;
import com.priravia.serverbasics.cmd.CmdFly;
import com.priravia.serverbasics.cmd.CmdGM;
import com.priravia.serverbasics.cmd.CmdGMC;
import com.priravia.serverbasics.cmd.CmdGMS;
import com.priravia.serverbasics.cmd.CmdGetpos;
import com.priravia.serverbasics.cmd.CmdHeal;
import com.priravia.serverbasics.cmd.CmdInfo;
import com.priravia.serverbasics.cmd.CmdInvsee;
import com.priravia.serverbasics.cmd.CmdKill;
import com.priravia.serverbasics.cmd.CmdMidnight;
import com.priravia.serverbasics.cmd.CmdNight;
import com.priravia.serverbasics.cmd.CmdNoon;
import com.priravia.serverbasics.cmd.CmdRam;
import com.priravia.serverbasics.cmd.CmdServerBasics;
import com.priravia.serverbasics.cmd.CmdSmite;
import com.priravia.serverbasics.cmd.CmdStorm;
import com.priravia.serverbasics.cmd.CmdSuicide;
import com.priravia.serverbasics.cmd.CmdSun;
import com.priravia.serverbasics.cmd.CmdTP;
import com.priravia.serverbasics.cmd.CmdTPHere;
import com.priravia.serverbasics.cmd.CmdVanish;
import com.priravia.serverbasics.cmd.CmdWorkbench;
import com.priravia.serverbasics.cmd.SBCommand;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;

public class CmdHandler {

	/**
	 * Keys are lowercase labels, and aliases such as "ci" and "clear" each get their own new
	 * instance rather than sharing one object with the main name.
	 */
	HashMap<String, SBCommand> cmds = new HashMap<String, SBCommand>();
	
	public CmdHandler() {
		cmds.put("serverbasics", new CmdServerBasics());
		cmds.put("sun", new CmdSun());
		cmds.put("storm", new CmdStorm());
		cmds.put("day", new CmdDay());
		cmds.put("night", new CmdNight());
		cmds.put("noon", new CmdNoon());
		cmds.put("midnight", new CmdMidnight());
		cmds.put("broadcast", new CmdBroadcast());
		cmds.put("shout", new CmdBroadcast());
		cmds.put("fly", new CmdFly());
		cmds.put("clearinventory", new CmdClearInventory());
		cmds.put("clear", new CmdClearInventory());
		cmds.put("ci", new CmdClearInventory());
		cmds.put("getpos", new CmdGetpos());
		cmds.put("enderchest", new CmdEnderchest());
		cmds.put("ec", new CmdEnderchest());
		cmds.put("feed", new CmdFeed());
		cmds.put("heal", new CmdHeal());
		cmds.put("info", new CmdInfo());
		cmds.put("invsee", new CmdInvsee());
		cmds.put("tp", new CmdTP());
		cmds.put("tphere", new CmdTPHere());
		cmds.put("ram", new CmdRam());
		cmds.put("gamemode", new CmdGM());
		cmds.put("gm", new CmdGM());
		cmds.put("gms", new CmdGMS());
		cmds.put("gmc", new CmdGMC());
		cmds.put("kill", new CmdKill());
		cmds.put("suicide", new CmdSuicide());
		cmds.put("smite", new CmdSmite());
		cmds.put("lightning", new CmdSmite());
		cmds.put("vanish", new CmdVanish());
		cmds.put("workbench", new CmdWorkbench());
		cmds.put("wb", new CmdWorkbench());
	}
	
	public boolean onCommand(CommandSender sender, String label, String[] args) {
		// Every entry is scanned instead of calling get, so matching ignores case: a label of
		// "GMC" equals the key "gmc" and runs CmdGMC. Map keys are distinct, so at most one entry
		// can match.
		for (Map.Entry<String, SBCommand> cmdEntry : cmds.entrySet()) {
			if (label.equalsIgnoreCase(cmdEntry.getKey())) {
				cmdEntry.getValue().execute(sender, args);
				return true;
			}
		}
		sender.sendMessage("§cCommand not found. Type /help for help.");
		// Returning true even here keeps Bukkit from printing its own usage text, so the notice
		// above is the only feedback.
		return true;
	}
	
}
