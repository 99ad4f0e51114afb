// Stand-in for Bukkit's PlayerInventory (stubs/): 36 slots, hotbar 0 to 8, and the armour, which clear() keeps.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	public ItemStack helmet, chestplate, leggings, boots;

	public PlayerInventory() {
		super(36, "container.inventory");
	}

	public void setHelmet(ItemStack item) {
		helmet = item;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}

	@Override
	public String toString() {
		return super.toString() + " armour: " + helmet + ", " + chestplate + ", " + leggings + ", " + boots;
	}
}
