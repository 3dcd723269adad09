// Stand-in for the Bukkit API: a stack of one item type.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private Material type;
	private final int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public void setTypeId(int id) {
		setType(Material.getMaterial(id));
	}

	public int getAmount() {
		return amount;
	}
}
