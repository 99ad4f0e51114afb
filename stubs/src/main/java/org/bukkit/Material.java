// Stand-in for Bukkit's Material (stubs/): the item types 2vs2 uses.
package org.bukkit;

public enum Material {
	AIR, BED, DIAMOND, MAGMA_CREAM, STAINED_GLASS_PANE, STONE_SWORD, FISHING_ROD, BOW, ARROW, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS;
}
