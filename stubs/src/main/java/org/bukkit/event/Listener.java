// Stand-in for the Bukkit API (no registry serves it): a class whose @EventHandler methods the server calls.
package org.bukkit.event;

public interface Listener {
}
