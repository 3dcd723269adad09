// Stand-in for the Bukkit API: item types and their ids.
package org.bukkit;

public enum Material {
	AIR(0), BOWL(281), MUSHROOM_SOUP(282);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
