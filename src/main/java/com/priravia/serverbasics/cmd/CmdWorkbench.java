/*
 * Opens a crafting table screen for the sender. Null means the sender's own location is used, and
 * true opens it even with no real table block there.
 */
package com.priravia.serverbasics.cmd;

import org.bukkit.entity.Player;

public class CmdWorkbench extends SBCommand {
	
	public CmdWorkbench() {
		super("workbench");
	}

	@SuppressWarnings("deprecation")
	@Override
	public void perform() {
		Player p = (Player)this.sender;
		p.openWorkbench(null, true);
	}
}
