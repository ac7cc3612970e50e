// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.inventory;

public class InventoryView {
	private final Inventory top;

	public InventoryView(Inventory top) {
		this.top = top;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public String getTitle() {
		return top.getTitle();
	}
}
