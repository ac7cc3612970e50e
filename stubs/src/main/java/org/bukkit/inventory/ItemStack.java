// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
		meta = type == Material.AIR ? null : new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	// a copy, as on the server: changes count once set back with setItemMeta
	public ItemMeta getItemMeta() {
		return meta == null ? null : meta.clone();
	}

	/**
	 * A null meta throws here, unlike Bukkit, which clears the meta and returns true.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && Objects.equals(meta, other.meta);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && isSimilar((ItemStack) other) && amount == ((ItemStack) other).amount;
	}

	@Override
	public int hashCode() {
		return type.hashCode();
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount);
		copy.meta = getItemMeta();
		return copy;
	}

	@Override
	public String toString() {
		return type + " x" + amount + (meta == null || meta.getDisplayName() == null ? "" : " " + meta.getDisplayName());
	}
}
