// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	private String name;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new HashMap<>();
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	public String getDisplayName() {
		return name;
	}

	public void setDisplayName(String name) {
		this.name = name;
	}

	public void setLore(List<String> lore) {
		this.lore = new ArrayList<>(lore);
	}

	/**
	 * Here level limits go unchecked and true means only a new enchantment; Bukkit refuses levels
	 * out of range unless told to ignore limits, and also returns true for a changed level.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		return enchants.put(enchantment, level) == null;
	}

	public void addItemFlags(ItemFlag... itemFlags) {
		flags.addAll(List.of(itemFlags));
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemMeta m && Objects.equals(name, m.name) && Objects.equals(lore, m.lore) && enchants.equals(m.enchants) && flags.equals(m.flags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, lore);
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.name = name;
		copy.lore = lore;
		copy.enchants.putAll(enchants);
		copy.flags.addAll(flags);
		return copy;
	}
}
