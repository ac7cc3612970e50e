// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;

public class Player implements HumanEntity {
	// every line shown to the player, in order; each is printed too
	public final List<String> seen = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private InventoryView view = new InventoryView(inventory);
	private GameMode mode = GameMode.SURVIVAL;
	private boolean op;

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	public GameMode getGameMode() {
		return mode;
	}

	public void setGameMode(GameMode mode) {
		this.mode = mode;
		show("[game mode: " + mode + "]");
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInMainHand();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	public InventoryView openInventory(Inventory inv) {
		view = new InventoryView(inv);
		showInventory(inv);
		return view;
	}

	// The host's part from here on: what the player sees, and does
	public void showInventory(Inventory inv) {
		show("[" + inv.getTitle() + "]");
		for (int i = 0; i < inv.getSize(); i++) {
			if (inv.getItem(i) != null) {
				show("  " + i + ": " + inv.getItem(i));
			}
		}
	}

	private void show(String line) {
		seen.add(line);
		System.out.println(line);
	}

	// clicks this slot of the open inventory
	public InventoryClickEvent click(int slot) throws Exception {
		InventoryClickEvent event = new InventoryClickEvent(view, this, view.getTopInventory().getItem(slot));
		Bukkit.getServer().getPluginManager().callEvent(event);
		return event;
	}

	// holds the item in this slot of the inventory and clicks with it; the click comes for each hand in turn
	public void use(int slot, Action action) throws Exception {
		inventory.setHeldItemSlot(slot);
		for (EquipmentSlot hand : EquipmentSlot.values()) {
			Bukkit.getServer().getPluginManager().callEvent(new PlayerInteractEvent(this, action, hand));
		}
	}

	// crafts on a 3x3 grid, row by row, from these slots of the inventory (-1: an empty cell);
	// on a match one of each is used up and the result goes into the inventory
	public ItemStack craft(int... slots) {
		int[] used = new int[inventory.getSize()];
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			ItemStack item = slots[i] < 0 ? null : inventory.getItem(slots[i]);
			if (item != null && used[slots[i]] < item.getAmount()) {
				used[slots[i]]++;
				grid[i] = item.clone();
				grid[i].setAmount(1);
			}
		}
		for (Iterator<Recipe> it = Bukkit.getServer().recipeIterator(); it.hasNext();) {
			Recipe recipe = it.next();
			if (recipe instanceof ShapedRecipe shaped && shaped.matches(grid)) {
				for (int s = 0; s < used.length; s++) {
					ItemStack item = inventory.getItem(s);
					if (used[s] > 0) {
						item.setAmount(item.getAmount() - used[s]);
						inventory.setItem(s, item.getAmount() == 0 ? null : item);
					}
				}
				ItemStack result = recipe.getResult();
				inventory.addItem(result);
				return result;
			}
		}
		return null;
	}
}
