// Stand-in for the Bukkit API (no registry serves it): an item, known by its type's name.
package org.bukkit.inventory;

public class ItemStack {

	private final String type;

	/**
	 * The item is a name rather than a Material, with no amount.
	 */
	public ItemStack(String type) {
		this.type = type;
	}

	public String toString() {
		return type;
	}
}
