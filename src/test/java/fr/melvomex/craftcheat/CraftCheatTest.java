package fr.melvomex.craftcheat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

// Through the plug-in as the stand-in server loads it from plugin.yml
public class CraftCheatTest {
	JavaPlugin plugin;
	Player p = new Player();

	@Before
	public void load() throws Exception {
		plugin = JavaPlugin.load();
	}

	void cmd(String line) {
		assertTrue(Bukkit.getServer().dispatchCommand(p, line));
	}

	@Test
	public void loadsAndShutsDown() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			assertTrue(JavaPlugin.load() instanceof CraftCheat);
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
		Bukkit.getServer().dispatchCommand(console::add, "cccredits");
		assertTrue(console.isEmpty());
	}
}
