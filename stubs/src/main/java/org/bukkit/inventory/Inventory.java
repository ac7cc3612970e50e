// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.inventory;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item == null ? null : item.clone();
	}

	// onto similar stacks first, up to 64, then into the first empty slots; what finds no room is lost
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			int left = item.getAmount();
			for (int i = 0; i < items.length && left > 0; i++) {
				if (items[i] != null && items[i].isSimilar(item)) {
					left = fill(i, left);
				}
			}
			for (int i = 0; i < items.length && left > 0; i++) {
				if (items[i] == null) {
					items[i] = item.clone();
					items[i].setAmount(0);
					left = fill(i, left);
				}
			}
		}
	}

	private int fill(int slot, int left) {
		int moved = Math.min(left, 64 - items[slot].getAmount());
		items[slot].setAmount(items[slot].getAmount() + moved);
		return left - moved;
	}

	// as many as its amount, from the similar stacks in slot order
	public void removeItem(ItemStack item) {
		int left = item.getAmount();
		for (int i = 0; i < items.length && left > 0; i++) {
			if (item.isSimilar(items[i])) {
				int taken = Math.min(left, items[i].getAmount());
				items[i].setAmount(items[i].getAmount() - taken);
				items[i] = items[i].getAmount() == 0 ? null : items[i];
				left -= taken;
			}
		}
	}
}
