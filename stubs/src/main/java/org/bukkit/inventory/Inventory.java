// Stand-in for Bukkit's Inventory (stubs/): numbered slots under a title.
package org.bukkit.inventory;

public class Inventory {

	private final String title;
	protected final ItemStack[] contents;

	public Inventory(int size, String title) {
		this.title = title;
		contents = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return contents.length;
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
	}

	/** Each item goes to the first empty slot; what finds none is left over and dropped. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			for (int slot = 0; slot < contents.length; slot++) {
				if (contents[slot] == null) {
					contents[slot] = item;
					break;
				}
			}
		}
	}

	public void clear() {
		java.util.Arrays.fill(contents, null);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(title + ":");
		for (int slot = 0; slot < contents.length; slot++) {
			if (contents[slot] != null) {
				text.append(' ').append(slot).append('=').append(contents[slot]);
			}
		}
		return text.toString();
	}
}
