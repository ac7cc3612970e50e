// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final InventoryView view;
	private final HumanEntity who;
	private final ItemStack current;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, HumanEntity who, ItemStack current) {
		this.view = view;
		this.who = who;
		this.current = current;
	}

	public InventoryView getView() {
		return view;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	/**
	 * Fixed when the event is made in this stub, unlike Bukkit, which reads the clicked slot from
	 * the view.
	 */
	public ItemStack getCurrentItem() {
		return current;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
