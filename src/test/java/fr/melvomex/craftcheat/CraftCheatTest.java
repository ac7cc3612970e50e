/*
 * Drives the CraftCheat plug-in the way a player would: each test gets a fresh server and an
 * operator player, types commands, clicks menu slots, crafts on a grid and lets scheduler ticks
 * pass. It then checks what the player was sent, the open menu's title and items, and the player's
 * inventory and game mode. The small helpers only read the player's state, so each test reads as a
 * sequence of moves followed by checks. JUnit makes a new instance, and so a new player, for each
 * test, while load swaps in a new server, so no recipes, listeners or tasks carry over.
 */
package fr.melvomex.craftcheat;

import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

// Through the plug-in as the stand-in server loads it from plugin.yml
public class CraftCheatTest {
	/**
	 * Display names of the one- and five-minute creative items; tests tell items apart by these.
	 */
	static final String ONE = "§4Gamemode Creative 1Mn", FIVE = "§4Gamemode Creative 5Mn";
	/**
	 * Ingredients of the one-minute recipe in grid order, row by row; the recipe view shows them
	 * at the grid slots and givei puts them in inventory slots 0 to 8.
	 */
	static final Material[] BLOCKS = {REDSTONE_BLOCK, MAGMA_BLOCK, GOLD_BLOCK, DIAMOND_BLOCK, NETHERITE_INGOT, OBSIDIAN, LAPIS_BLOCK, IRON_BLOCK, EMERALD_BLOCK};
	JavaPlugin plugin;
	Player p = new Player();

	@Before
	public void load() throws Exception {
		plugin = JavaPlugin.load();
		// Most tests act as an operator; without it neither give menu opens, as givecGivesEachItem
		// shows by ending on the recipe hub.
		p.setOp(true);
	}

	/**
	 * Fails only when no command has the first word as its name; what the command itself returns
	 * is not checked.
	 */
	void cmd(String line) {
		assertTrue(Bukkit.getServer().dispatchCommand(p, line));
	}

	ItemStack item(int slot) {
		return p.getInventory().getItem(slot);
	}

	/**
	 * Before the plug-in opens a menu, the top inventory is the player's own.
	 */
	ItemStack shown(int slot) {
		return p.getOpenInventory().getTopInventory().getItem(slot);
	}

	String name(ItemStack item) {
		return item.getItemMeta().getDisplayName();
	}

	String title() {
		return p.getOpenInventory().getTitle();
	}

	@Test
	public void loadsAndShutsDown() throws Exception {
		// The plug-in reports enabling and disabling by printing, so System.out is captured, then
		// restored in finally even if an assertion fails.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// Loaded again inside the capture so the start-up line is the first thing printed.
			plugin = JavaPlugin.load();
			assertTrue(plugin instanceof CraftCheat);
			cmd("cccredits");
			cmd("cc help");
			cmd("ccrecipes");
			assertTrue(p.seen.contains("§b- CraftCheat v0.1"));
			assertTrue(p.seen.contains("§b- Help Plugin CraftEffects"));
			assertEquals("§4Recipes: Hub", p.getOpenInventory().getTitle());
			assertTrue(p.click(0).isCancelled());
			plugin.onDisable();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString("UTF-8").startsWith("[CraftCheat v0.1] Succefully Launched!"));
		assertTrue(printed.toString("UTF-8").contains("[CraftCheat v0.1] Succefully Shutdowned!"));
	}

	@Test
	public void creditsGoToPlayersOnly() {
		cmd("cccredits");
		assertTrue(p.seen.contains("§b- Made by Melvomex"));
		List<String> console = new ArrayList<>();
		// The console here is a lambda sender, not a Player, so credits send it nothing.
		Bukkit.getServer().dispatchCommand(console::add, "cccredits");
		assertTrue(console.isEmpty());
	}

	@Test
	public void helpListsTheCommands() {
		cmd("cc help");
		// All eight lines come from cc help, since seen starts empty for each new player.
		assertEquals(8, p.seen.size());
		assertTrue(p.seen.contains("§b- /cc start/stop: Start/Stop the plugin"));
	}

	@Test
	public void startCraftsBothItems() throws Exception {
		cmd("cc start");
		assertTrue(p.seen.contains("§2[CraftCheat v0.1] Plugin Enabled!"));
		// The ingredients land in slots 0 to 8, one each, ready for the first craft.
		cmd("ccrecipes givei");
		p.click(3);
		assertEquals(ONE, name(p.craft(0, 1, 2, 3, 4, 5, 6, 7, 8)));
		// The crafted item sits in slot 0 and the nine given ones stack onto it: 1 + 9 = 10.
		p.click(5);
		assertEquals(10, item(0).getAmount());
		// Each of the nine cells takes one from slot 0, leaving 1 of 10; the five-minute item is
		// not similar, so it goes to slot 1.
		assertEquals(FIVE, name(p.craft(0, 0, 0, 0, 0, 0, 0, 0, 0)));
		assertEquals(1, item(0).getAmount());
		assertEquals(FIVE, name(item(1)));
	}

	@Test
	public void stopRemovesOnlyItsOwnRecipes() throws Exception {
		// A recipe from outside the plug-in, gold block to diamond block, to show that stop leaves
		// it registered.
		ShapedRecipe other = new ShapedRecipe(new ItemStack(DIAMOND_BLOCK));
		other.shape("G");
		other.setIngredient('G', GOLD_BLOCK, 0);
		Bukkit.getServer().addRecipe(other);
		cmd("cc start");
		cmd("cc stop");
		assertTrue(p.seen.contains("§4[CraftCheat v0.1] Plugin Disabled!"));
		cmd("ccrecipes givei");
		p.click(3);
		// Null: the failed craft used nothing, so the ingredients stay in slots 0 to 8 for the
		// restart below.
		assertNull(p.craft(0, 1, 2, 3, 4, 5, 6, 7, 8));
		p.getInventory().setItem(20, new ItemStack(GOLD_BLOCK));
		// Only the top-left cell is filled, matching the one-row shape "G".
		assertEquals(DIAMOND_BLOCK, p.craft(20, -1, -1, -1, -1, -1, -1, -1, -1).getType());
		cmd("cc start");
		assertEquals(ONE, name(p.craft(0, 1, 2, 3, 4, 5, 6, 7, 8)));
	}

	@Test
	public void recipeViewsShowBothRecipes() throws Exception {
		cmd("ccrecipes");
		assertEquals("§4Recipes: Hub", title());
		assertEquals(ONE, name(shown(3)));
		assertEquals(FIVE, name(shown(5)));
		assertTrue(p.click(3).isCancelled());
		assertEquals("§4Recipes: Creative Mode 1mn", title());
		// Columns 3 to 5 of rows 1 to 3 in a nine-wide menu: 12 is row 1, column 3.
		int[] grid = {12, 13, 14, 21, 22, 23, 30, 31, 32};
		for (int i = 0; i < 9; i++) {
			assertEquals(BLOCKS[i], shown(grid[i]).getType());
		}
		assertTrue(p.click(0).isCancelled());
		cmd("ccrecipes");
		p.click(5);
		assertEquals("§4Recipes: Creative Mode 5mn", title());
		// The five-minute recipe is nine one-minute items.
		for (int slot : grid) {
			assertEquals(ONE, name(shown(slot)));
		}
		assertTrue(p.click(0).isCancelled());
	}

	@Test
	public void givecGivesEachItem() throws Exception {
		p.setOp(false);
		cmd("ccrecipes givec");
		cmd("ccrecipes givei");
		assertEquals("§4Recipes: Hub", title());
		p.setOp(true);
		cmd("ccrecipes givec");
		assertEquals("§4Give: Creative Mode", title());
		p.click(3);
		p.click(5);
		assertEquals(ONE, name(item(0)));
		assertEquals(FIVE, name(item(1)));
		assertEquals(1, item(1).getAmount());
	}

	@Test
	public void giveiGivesTheIngredients() throws Exception {
		cmd("ccrecipes givei");
		assertEquals("§4Give Cheat: Hub", title());
		p.click(3);
		for (int i = 0; i < 9; i++) {
			assertEquals(BLOCKS[i], item(i).getType());
		}
		p.click(5);
		assertEquals(ONE, name(item(9)));
		assertEquals(9, item(9).getAmount());
	}

	/**
	 * Puts the chosen timed item in slot 0, uses it, and stops one tick short of the end: for 60
	 * seconds that is 1199 ticks, with creative still on and only the countdown lines so far; tick
	 * 1200 switches back.
	 */
	void timer(int slot, int seconds, String... left) throws Exception {
		cmd("ccrecipes givec");
		p.click(slot);
		p.use(0, Action.RIGHT_CLICK_AIR);
		Bukkit.getScheduler().tick(20 * seconds - 1);
		assertEquals(GameMode.CREATIVE, p.getGameMode());
		assertEquals(List.of(left), p.seen.stream().filter(line -> line.endsWith(" Left!")).toList());
		Bukkit.getScheduler().tick(1);
		assertEquals(GameMode.SURVIVAL, p.getGameMode());
		assertTrue(p.seen.contains("§4Times Up!"));
		assertNull(item(0));
	}

	@Test
	public void oneMinuteItemGivesCreativeForAMinute() throws Exception {
		timer(3, 60, "§4 30 Seconds Left!", "§4 10 Seconds Left!", "§4 5 Seconds Left!", "§4 4 Seconds Left!", "§4 3 Seconds Left!", "§4 2 Seconds Left!", "§4 1 Seconds Left!");
		// Two more items stack in slot 0; using one leaves the other even after its full minute
		// has passed.
		p.click(3);
		p.click(3);
		p.use(0, Action.RIGHT_CLICK_AIR);
		assertEquals(GameMode.CREATIVE, p.getGameMode());
		Bukkit.getScheduler().tick(20 * 60);
		assertEquals(1, item(0).getAmount());
	}

	@Test
	public void fiveMinuteItemGivesCreativeForFiveMinutes() throws Exception {
		timer(5, 300, "§4 4 Minutes Left!", "§4 3 Minutes Left!", "§4 2 Minutes Left!", "§4 1 Minute Left!", "§4 30 Seconds Left!", "§4 15 Seconds Left!", "§4 10 Seconds Left!", "§4 5 Seconds Left!", "§4 4 Seconds Left!", "§4 3 Seconds Left!", "§4 2 Seconds Left!", "§4 1 Seconds Left!");
	}

	@Test
	public void harmlessMistakesChangeNothing() throws Exception {
		// A bare cc and an unknown subcommand both send the player nothing.
		cmd("cc");
		cmd("cc foo");
		assertTrue(p.seen.isEmpty());
		List<String> console = new ArrayList<>();
		// Console senders get no messages, and start adds no recipes for them.
		Bukkit.getServer().dispatchCommand(console::add, "cc start");
		Bukkit.getServer().dispatchCommand(console::add, "ccrecipes givec");
		assertTrue(console.isEmpty());
		assertFalse(Bukkit.getServer().recipeIterator().hasNext());
		cmd("ccrecipes givei");
		// Neither an empty slot nor a click with no current item gives anything.
		p.click(4);
		Bukkit.getServer().getPluginManager().callEvent(new InventoryClickEvent(p.getOpenInventory(), p, null));
		assertNull(item(0));
		cmd("ccrecipes givec");
		p.click(3);
		// A left click with the timed item, and a right click with a barrier, both leave the
		// player in survival.
		p.use(0, Action.LEFT_CLICK_AIR);
		p.getInventory().setItem(1, new ItemStack(BARRIER));
		p.use(1, Action.RIGHT_CLICK_AIR);
		assertEquals(GameMode.SURVIVAL, p.getGameMode());
	}
}
