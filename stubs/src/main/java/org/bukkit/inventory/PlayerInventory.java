// Stand-in for the Bukkit API: a player's 36 slots; an empty one holds null.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] items = new ItemStack[36];

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	// Every stack of the type, by slot.
	public HashMap<Integer, ItemStack> all(Material material) {
		HashMap<Integer, ItemStack> found = new HashMap<Integer, ItemStack>();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null && items[slot].getType() == material) {
				found.put(slot, items[slot]);
			}
		}
		return found;
	}
}
