// Stand-in for the Bukkit API (no registry serves it): a player's inventory, with its armour.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory extends Inventory {

	private ItemStack[] armor = new ItemStack[4];

	public PlayerInventory(String title) {
		super(title);
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	// null takes all the armour off
	public void setArmorContents(ItemStack[] items) {
		// This keeps the given length, but Bukkit keeps four slots.
		armor = items == null ? new ItemStack[4] : items.clone();
		change("armour " + Arrays.toString(armor));
	}
}
