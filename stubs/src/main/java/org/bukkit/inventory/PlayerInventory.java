// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	private int held;

	public PlayerInventory() {
		super(36, "Inventory");
	}

	public void setHeldItemSlot(int slot) {
		held = slot;
	}

	public ItemStack getItemInMainHand() {
		ItemStack item = getItem(held);
		return item == null ? new ItemStack(Material.AIR) : item;
	}
}
