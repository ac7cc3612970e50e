/*
 * Builds the chest menus for the recipes command and opens them for a player. The recipes hub
 * always opens first. An operator who adds givec or givei then has a give menu opened on top of
 * it. The menu titles are the keys that ccListener.onClick matches to decide how clicks behave,
 * and the item names and lore must match the templates built there. All three menus are rebuilt on
 * every call, and no state is kept between calls.
 */
package fr.melvomex.craftcheat.commands;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ccrecipesc implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String msg, String[] args) {
		if (s instanceof Player) {
			Player p = (Player)s;
			// Each title must equal, ignoring case, one that ccListener.onClick checks; otherwise
			// clicks in the menu are neither cancelled nor handled.
			Inventory invg = Bukkit.createInventory(null, 9, "§4Give: Creative Mode");
			Inventory invgc = Bukkit.createInventory(null, 9, "§4Give Cheat: Hub");
			Inventory invrh = Bukkit.createInventory(null, 9, "§4Recipes: Hub");
			
			ItemStack GM = new ItemStack(Material.BARRIER);
			ItemStack glasspane = new ItemStack(Material.WHITE_STAINED_GLASS_PANE);
			// The stack count of 5 only changes how the icon looks; the listener compares meta, or
			// uses isSimilar, which ignores amount.
			ItemStack GM2 = new ItemStack(Material.BARRIER, 5);
			
			ItemMeta GMM = GM.getItemMeta();
			ItemMeta glasspaneM = glasspane.getItemMeta();
			ItemMeta GMM2 = GM2.getItemMeta();
			
			GMM.setDisplayName("§4Gamemode Creative 1Mn");
			glasspaneM.setDisplayName(" ");
			GMM2.setDisplayName("§4Gamemode Creative 5Mn");
		
			GMM.setLore(Arrays.asList("Activate Creative Mode","During 1 Minute"));
			GMM2.setLore(Arrays.asList("Activate Creative Mode", "During 5 Minute"));
			
			GMM.addEnchant(Enchantment.DURABILITY, 10, true);
			GMM2.addEnchant(Enchantment.DURABILITY, 10, true);
			GMM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			GMM2.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			
			
			GM.setItemMeta(GMM);
			glasspane.setItemMeta(glasspaneM);
			GM2.setItemMeta(GMM2);
			invrh.setItem(0, glasspane);
			invrh.setItem(1, glasspane);
			invrh.setItem(2, glasspane);
			invrh.setItem(3, GM);
			invrh.setItem(4, glasspane);
			invrh.setItem(5, GM2);
			invrh.setItem(6, glasspane);
			invrh.setItem(7, glasspane);
			invrh.setItem(8, glasspane);
			// The hub opens even when a give argument follows, so a later openInventory call
			// replaces it on screen.
			p.openInventory(invrh);
			
//Give menus
if(args.length > 0 && args[0].equalsIgnoreCase("givec") && p.isOp()) {
			// For givec, the same two icons in slots 3 and 5 open a menu whose clicks hand out the
			// timed items themselves instead of recipe views.
			invg.setItem(0, glasspane);
			invg.setItem(1, glasspane);
			invg.setItem(2, glasspane);
			invg.setItem(3, GM);
			invg.setItem(4, glasspane);
			invg.setItem(5, GM2);
			invg.setItem(6, glasspane);
			invg.setItem(7, glasspane);
			invg.setItem(8, glasspane);
			p.openInventory(invg);
			}	
// givei reuses the layout, but in that menu the listener gives the one-minute recipe's ingredients
// and nine one-minute items instead.
if(args.length > 0 && args[0].equalsIgnoreCase("givei") && p.isOp()) {
			invgc.setItem(0, glasspane);
			invgc.setItem(1, glasspane);
			invgc.setItem(2, glasspane);
			invgc.setItem(3, GM);
			invgc.setItem(4, glasspane);
			invgc.setItem(5, GM2);
			invgc.setItem(6, glasspane);
			invgc.setItem(7, glasspane);
			invgc.setItem(8, glasspane);
			p.openInventory(invgc);
			}	
			// Players always get true, even with an unrecognised argument or without operator
			// status for a give menu.
			return true;
		}
return false;
	}

}
