// Stand-in for the Bukkit API (no registry serves it): the priorities the plug-in names.
package org.bukkit.event;

public enum EventPriority {
	HIGH
}
