// Stand-in for the Bukkit API (no registry serves it): a titled inventory and the items in it.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class Inventory {

	private final String title;
	private final List<ItemStack> contents = new ArrayList<>();

	public Inventory(String title) {
		this.title = title;
	}

	protected void change(String what) {
		System.out.println("* " + title + ": " + what);
	}

	public String getTitle() {
		return title;
	}

	public List<ItemStack> getContents() {
		return contents;
	}

	public void addItem(ItemStack item) {
		contents.add(item);
		change("holds " + contents);
	}

	public void clear() {
		contents.clear();
		change("emptied");
	}

	public String toString() {
		return title + " " + contents;
	}
}
