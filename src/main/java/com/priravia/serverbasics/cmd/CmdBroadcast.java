package com.priravia.serverbasics.cmd;

import com.priravia.serverbasics.ServerBasics;
import com.priravia.serverbasics.Util;

/*
 * §5Command HelpPack: Broadcast
 * §2Aliases: shout
 * §6/broadcast <msg> - §e§oSend a formatted broadcast to the server
 */
public class CmdBroadcast extends SBCommand {

	public CmdBroadcast() {
		super("broadcast");
		addRequiredArgument("message");
	}

	public void perform() {
		// The prefix and colour come from the config. The message words from args are joined with
		// single spaces, and colour codes typed in the message are translated too.
		ServerBasics.get().getServer().broadcastMessage(
				Util.colorize(ServerBasics.get().getConfig().getString("broadcastprefix") + " " 
							+ ServerBasics.get().getConfig().getString("broadcastcolor") + String.join(" ", args))
		);
	}
}
