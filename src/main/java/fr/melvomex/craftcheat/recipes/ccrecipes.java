/*
 * Registers two shaped crafting recipes whose results are named, enchanted barrier items, and
 * keeps those results so that disable can later remove the matching recipes from the server. Until
 * enable has run, the stored list is empty and disable removes nothing.
 */
package fr.melvomex.craftcheat.recipes;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public class ccrecipes {
    // The results of the two recipes that enable adds: disable removes those recipes alone
    private static List<ItemStack> results = Arrays.asList();
    public static void disable() {
        Iterator<Recipe> it = Bukkit.getServer().recipeIterator();
        while (it.hasNext()) {
            // The match uses ItemStack equality, which compares type, amount and meta, so a recipe
            // is removed only if its result has the same name, lore and enchantment.
            if (results.contains(it.next().getResult())) {
                // Removing through the iterator drops the recipe from the server while the loop
                // keeps going.
                it.remove();
            }
        }
    }
    public static void enable() {
        ItemStack GM = new ItemStack(Material.BARRIER);
        ItemStack GM2 = new ItemStack(Material.BARRIER);
        ItemMeta GMM = GM.getItemMeta();
        ItemMeta GMM2 = GM2.getItemMeta();
        GMM.setDisplayName("§4Gamemode Creative 1Mn");
        GMM2.setDisplayName("§4Gamemode Creative 5Mn");
        GMM.setLore(Arrays.asList("Activate Creative Mode","During 1 Minute"));
        GMM2.setLore(Arrays.asList("Activate Creative Mode","During 5 Minute"));
        // With the level restriction ignored, level 10 is accepted; hiding the enchantment leaves
        // the glint but not the enchantment line.
        GMM.addEnchant(Enchantment.DURABILITY, 10, true);
        GMM2.addEnchant(Enchantment.DURABILITY, 10, true);
        GMM.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        GMM2.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        GM.setItemMeta(GMM);
        GM2.setItemMeta(GMM2);
        ShapedRecipe GMR = new ShapedRecipe(GM);
        ShapedRecipe GMR2 = new ShapedRecipe(GM2);
        GMR.shape("1*2", "3%4", "5B6");
        GMR2.shape("***", "***", "***");
        GMR.setIngredient('1', Material.REDSTONE_BLOCK,1);
        GMR.setIngredient('*', Material.MAGMA_BLOCK,1);
        GMR.setIngredient('2',Material.GOLD_BLOCK,1);
        GMR.setIngredient('3',Material.DIAMOND_BLOCK,1);
        GMR.setIngredient('%',Material.NETHERITE_INGOT,5);
        GMR.setIngredient('4',Material.OBSIDIAN,1);
        GMR.setIngredient('5',Material.LAPIS_BLOCK,1);
        GMR.setIngredient('B',Material.IRON_BLOCK,1);
        GMR.setIngredient('6',Material.EMERALD_BLOCK,1);
        // The 5-minute item is crafted from nine 1-minute items
        GMR2.setIngredient('*',new RecipeChoice.ExactChoice(GM));
        Bukkit.getServer().addRecipe(GMR);
        Bukkit.getServer().addRecipe(GMR2);
        // This is set after both recipes are added.
        results = Arrays.asList(GM, GM2);
    }

}
