/*
 * Listens for two events and treats specially named barrier items as timed creative-mode tokens.
 * onInteract switches a right-clicking, non-creative player to creative and schedules countdown
 * messages, followed by a final task that restores survival and removes one token. onClick works
 * from the title of the open inventory: it cancels clicks in the plugin's menus, opens recipe
 * views, or adds tokens and ingredients to the player's inventory. Both handlers rebuild the same
 * two templates on each event, with the same name, lore, enchantment and flag as ccrecipesc uses;
 * editing one copy without the others breaks matching.
 */
package fr.melvomex.craftcheat.listener;

import fr.melvomex.craftcheat.CraftCheat;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ccListener implements Listener{

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		
		Player p = e.getPlayer(); 
		// Templates used only for comparison and removal; both have amount 1, so removal at expiry
		// takes one item.
		ItemStack GM = new ItemStack(Material.BARRIER);
		ItemStack GM2 = new ItemStack(Material.BARRIER);
		
		ItemMeta GMM = GM.getItemMeta();
		ItemMeta GMM2 = GM2.getItemMeta();
		
		GMM.setDisplayName("§4Gamemode Creative 1Mn");
		GMM2.setDisplayName("§4Gamemode Creative 5Mn");
	
		GMM.setLore(Arrays.asList("Activate Creative Mode","During 1 Minute"));
		GMM2.setLore(Arrays.asList("Activate Creative Mode", "During 5 Minute"));
		
		GMM.addEnchant(Enchantment.DURABILITY, 10, true);
		GMM2.addEnchant(Enchantment.DURABILITY, 10, true);
		GMM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		GMM2.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		
		GM.setItemMeta(GMM);
		GM2.setItemMeta(GMM2);
		
		
		// Only main-hand right clicks count, so one click that fires the event for both hands
		// starts a single timer, and players already in creative cannot stack a second timer on a
		// running one.
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && e.getHand() == EquipmentSlot.HAND && p.getGameMode() != GameMode.CREATIVE) {
				// isSimilar ignores stack size, so a held stack of five one-minute tokens still
				// matches; the token is not used up at this point, only when the timer ends.
				if(e.getPlayer().getItemInHand().isSimilar(GM)) {
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage("§4You have only 1 Minute to navigate on the creative menu!");
				    // Delays are in server ticks at a nominal 20 per second: 20*30 = 600 ticks, so
				    // about 30 seconds. The warning at 20*59 = 1180 ticks comes one second before
				    // the end task.
				    Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 30 Seconds Left!"), 20*30);
				    Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 10 Seconds Left!"), 20*50);
				    Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 5 Seconds Left!"), 20*55);
				    Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 4 Seconds Left!"), 20*56);
				    Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 3 Seconds Left!"), 20*57);
				    Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 2 Seconds Left!"), 20*58);
				    Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 1 Seconds Left!"), 20*59);
				    // At 20*60 = 1200 ticks the player is put back in survival, whatever their
				    // mode is then, and one item similar to GM is removed from anywhere in their
				    // inventory.
				    Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> {
				    	p.setGameMode(GameMode.SURVIVAL);
				    	p.sendMessage("§4Times Up!");
				    	p.getInventory().removeItem(GM);
				    	
				    }, 20*60);
				}
				// The display names differ, so a held item can match at most one of the two
				// branches.
				if(e.getPlayer().getItemInHand().isSimilar(GM2)) {
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage("§4You have 5 Minute to navigate on the creative menu!");
					 // Minute warnings come every 1200 ticks. The last five seconds are covered
					 // from 20*295 to 20*299, before the end task at 6000 ticks.
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 4 Minutes Left!"), 20*60);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 3 Minutes Left!"), 20*120);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 2 Minutes Left!"), 20*180);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 1 Minute Left!"), 20*240);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 30 Seconds Left!"), 20*270);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 15 Seconds Left!"), 20*285);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 10 Seconds Left!"), 20*290);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 5 Seconds Left!"), 20*295);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 4 Seconds Left!"), 20*296);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 3 Seconds Left!"), 20*297);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 2 Seconds Left!"), 20*298);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> p.sendMessage("§4 1 Seconds Left!"), 20*299);
					 Bukkit.getScheduler().runTaskLater(CraftCheat.getPlugin(CraftCheat.class), ()-> {
					    	p.setGameMode(GameMode.SURVIVAL);
					    	p.sendMessage("§4Times Up!");
					    	p.getInventory().removeItem(GM2);
					    	
					    }, 20*300);
				}
			
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		InventoryView inv = e.getView();
		Player p = (Player) e.getWhoClicked();
		// Same templates as in onInteract, plus the blank-named pane. Their meta is compared below
		// with equals, so a plain barrier or a pane never triggers any action.
		ItemStack GM = new ItemStack(Material.BARRIER);
		ItemStack GM2 = new ItemStack(Material.BARRIER);
		ItemStack glasspane = new ItemStack(Material.WHITE_STAINED_GLASS_PANE);
		ItemMeta GMM = GM.getItemMeta();
		ItemMeta GMM2 = GM2.getItemMeta();
		ItemMeta glasspaneM = glasspane.getItemMeta();
		
		GMM.setDisplayName("§4Gamemode Creative 1Mn");
		GMM2.setDisplayName("§4Gamemode Creative 5Mn");
		glasspaneM.setDisplayName(" ");
		GMM.setLore(Arrays.asList("Activate Creative Mode","During 1 Minute"));
		GMM2.setLore(Arrays.asList("Activate Creative Mode", "During 5 Minute"));
		
		GMM.addEnchant(Enchantment.DURABILITY, 10, true);
		GMM2.addEnchant(Enchantment.DURABILITY, 10, true);
		GMM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		GMM2.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		GM.setItemMeta(GMM);
		GM2.setItemMeta(GMM2);
		glasspane.setItemMeta(glasspaneM);
		// empty slots have no item or no meta
		ItemMeta clickedMeta = e.getCurrentItem() == null ? null : e.getCurrentItem().getItemMeta();
		// Cancelling the click keeps the menu items from being taken out. Each click on an icon
		// adds one matching token of amount 1 to the player's inventory.
		if(inv.getTitle().equalsIgnoreCase("§4Give: Creative Mode")) {
			e.setCancelled(true);
			// Meta equality covers name, lore, enchantment and flags; the amount is not part of
			// the meta, so the 5-count icon from ccrecipesc still equals GMM2.
			if(clickedMeta != null && clickedMeta.equals(GMM)) {
				p.getInventory().addItem(GM);
			}
			if(clickedMeta != null && clickedMeta.equals(GMM2)){
				
				p.getInventory().addItem(GM2);
			}
		}
		// The recipe views are included so their clicks are cancelled too. Because they are
		// included, clicking any GM item inside the five-minute view opens the one-minute view.
		if(inv.getTitle().equalsIgnoreCase("§4Recipes: Hub") || inv.getTitle().equalsIgnoreCase("§4Recipes: Creative Mode 1mn") || inv.getTitle().equalsIgnoreCase("§4Recipes: Creative Mode 5mn")) {
			e.setCancelled(true);
			if(clickedMeta != null && clickedMeta.equals(GMM)) {
				// A 9*5 = 45-slot view filled with panes except for a three-by-three picture at
				// slots 12–14, 21–23 and 30–32, which are columns 3–5 of rows 1–3. The picture
				// shows the nine ingredient blocks.
				Inventory invr1 = Bukkit.createInventory(null, 9*5,"§4Recipes: Creative Mode 1mn");
				invr1.setItem(0, glasspane);
				invr1.setItem(1, glasspane);
				invr1.setItem(2, glasspane);
				invr1.setItem(3, glasspane);
				invr1.setItem(4, glasspane);
				invr1.setItem(5, glasspane);
				invr1.setItem(6, glasspane);
				invr1.setItem(7, glasspane);
				invr1.setItem(8, glasspane);
				invr1.setItem(9, glasspane);
				invr1.setItem(10, glasspane);
				invr1.setItem(11, glasspane);
				invr1.setItem(12, new ItemStack(Material.REDSTONE_BLOCK));
				invr1.setItem(13, new ItemStack(Material.MAGMA_BLOCK));
				invr1.setItem(14, new ItemStack(Material.GOLD_BLOCK));
				invr1.setItem(15, glasspane);
				invr1.setItem(16, glasspane);
				invr1.setItem(17, glasspane);
				invr1.setItem(18, glasspane);
				invr1.setItem(19, glasspane);
				invr1.setItem(20, glasspane);
				invr1.setItem(21, new ItemStack(Material.DIAMOND_BLOCK));
				invr1.setItem(22, new ItemStack(Material.NETHERITE_INGOT));
				invr1.setItem(23, new ItemStack(Material.OBSIDIAN));
				invr1.setItem(24, glasspane);
				invr1.setItem(25, glasspane);
				invr1.setItem(26, glasspane);
				invr1.setItem(27, glasspane);
				invr1.setItem(28, glasspane);
				invr1.setItem(29, glasspane);
				invr1.setItem(30, new ItemStack(Material.LAPIS_BLOCK));
				invr1.setItem(31, new ItemStack(Material.IRON_BLOCK));
				invr1.setItem(32, new ItemStack(Material.EMERALD_BLOCK));
				invr1.setItem(33, glasspane);
				invr1.setItem(34, glasspane);
				invr1.setItem(35, glasspane);
				invr1.setItem(36, glasspane);
				invr1.setItem(37, glasspane);
				invr1.setItem(38, glasspane);
				invr1.setItem(39, glasspane);
				invr1.setItem(40, glasspane);
				invr1.setItem(41, glasspane);
				invr1.setItem(42, glasspane);
				invr1.setItem(43, glasspane);
				invr1.setItem(44, glasspane);
				p.openInventory(invr1);
			}
			if(clickedMeta != null && clickedMeta.equals(GMM2)){
				// Same frame as the one-minute view, but every cell of the three-by-three picture
				// holds a one-minute token.
				Inventory invr2 = Bukkit.createInventory(null, 9*5, "§4Recipes: Creative Mode 5mn");
				invr2.setItem(0, glasspane);
				invr2.setItem(1, glasspane);
				invr2.setItem(2, glasspane);
				invr2.setItem(3, glasspane);
				invr2.setItem(4, glasspane);
				invr2.setItem(5, glasspane);
				invr2.setItem(6, glasspane);
				invr2.setItem(7, glasspane);
				invr2.setItem(8, glasspane);
				invr2.setItem(9, glasspane);
				invr2.setItem(10, glasspane);
				invr2.setItem(11, glasspane);
				// GM here is the one-minute token itself, so this grid shows nine one-minute
				// tokens.
				invr2.setItem(12, GM);
				invr2.setItem(13, GM);
				invr2.setItem(14, GM);
				invr2.setItem(15, glasspane);
				invr2.setItem(16, glasspane);
				invr2.setItem(17, glasspane);
				invr2.setItem(18, glasspane);
				invr2.setItem(19, glasspane);
				invr2.setItem(20, glasspane);
				invr2.setItem(21, GM);
				invr2.setItem(22, GM);
				invr2.setItem(23, GM);
				invr2.setItem(24, glasspane);
				invr2.setItem(25, glasspane);
				invr2.setItem(26, glasspane);
				invr2.setItem(27, glasspane);
				invr2.setItem(28, glasspane);
				invr2.setItem(29, glasspane);
				invr2.setItem(30, GM);
				invr2.setItem(31, GM);
				invr2.setItem(32, GM);
				invr2.setItem(33, glasspane);
				invr2.setItem(34, glasspane);
				invr2.setItem(35, glasspane);
				invr2.setItem(36, glasspane);
				invr2.setItem(37, glasspane);
				invr2.setItem(38, glasspane);
				invr2.setItem(39, glasspane);
				invr2.setItem(40, glasspane);
				invr2.setItem(41, glasspane);
				invr2.setItem(42, glasspane);
				invr2.setItem(43, glasspane);
				invr2.setItem(44, glasspane);
				p.openInventory(invr2);
			}
		}
		// The menu title comes from ccrecipesc when the argument is givei. Clicks are cancelled
		// here, as in the other menus.
		if(inv.getTitle().equalsIgnoreCase("§4Give Cheat: Hub")) {
			e.setCancelled(true);
			if(clickedMeta != null && clickedMeta.equals(GMM)) {
				// One of each block shown in the one-minute recipe view, added in the same order
				// as the grid is read row by row.
				p.getInventory().addItem(new ItemStack(Material.REDSTONE_BLOCK));
				p.getInventory().addItem(new ItemStack(Material.MAGMA_BLOCK));
				p.getInventory().addItem(new ItemStack(Material.GOLD_BLOCK));
				p.getInventory().addItem(new ItemStack(Material.DIAMOND_BLOCK));
				p.getInventory().addItem(new ItemStack(Material.NETHERITE_INGOT));
				p.getInventory().addItem(new ItemStack(Material.OBSIDIAN));
				p.getInventory().addItem(new ItemStack(Material.LAPIS_BLOCK));
				p.getInventory().addItem(new ItemStack(Material.IRON_BLOCK));
				p.getInventory().addItem(new ItemStack(Material.EMERALD_BLOCK));
			}
			if(clickedMeta != null && clickedMeta.equals(GMM2)) {
				// Nine separate single-item adds. Identical tokens stack, so a player with space
				// ends up with one stack of nine, matching the five-minute recipe grid.
				p.getInventory().addItem(GM);
				p.getInventory().addItem(GM);
				p.getInventory().addItem(GM);
				p.getInventory().addItem(GM);
				p.getInventory().addItem(GM);
				p.getInventory().addItem(GM);
				p.getInventory().addItem(GM);
				p.getInventory().addItem(GM);
				p.getInventory().addItem(GM);
			}
		}		
	
		
	}
}
