/*
 * Shared error texts and two string helpers for the commands.
 */
package com.priravia.serverbasics;

import java.util.ArrayList;

public class Util {
	// Common error messages
	public static String mustBeAPlayer = colorize("&cYou must be in-game to use this command.");
	public static String noAccess = colorize("&cYou do not have access to this command.");
	public static String checkArgs = colorize("&cCheck your usage of this command.");

	// Is target inside list?
	public static boolean isInList(ArrayList<String> list, String target) {
		for (String s : list) {
			if (s.equals(target)) {
				return true;
			}
		}
		return false;
	}
	
	// Turns &3 into §3
	public static String colorize(String msg) {
		// replaceAll treats "&" as a pattern matching every ampersand, so "&6&lX" becomes "§6§lX",
		// and an ampersand not followed by a code is converted too.
		return msg.replaceAll("&", "§");
	}
	
}
