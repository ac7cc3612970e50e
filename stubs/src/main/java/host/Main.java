// Stand-in for the Minecraft server: loads the plug-in, then plays the lines typed on standard input as one player's actions.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
	static final String USAGE = "Lines: /<command> [args...] | click <slot> | use <slot> | craft <s1> ... <s9> (- for empty) | wait <seconds> | inv";

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load();
		Player p = new Player();
		// the one player at the keyboard is the server's operator
		p.setOp(true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +");
			try {
				if (line.startsWith("/")) {
					if (!Bukkit.getServer().dispatchCommand(p, line.substring(1))) {
						System.out.println("Unknown command");
					}
				} else if (w[0].equals("click") && w.length == 2) {
					p.click(Integer.parseInt(w[1]));
				} else if (w[0].equals("use") && w.length == 2) {
					p.use(Integer.parseInt(w[1]), Action.RIGHT_CLICK_AIR);
				} else if (w[0].equals("craft") && w.length == 10) {
					int[] slots = new int[9];
					for (int i = 0; i < 9; i++) {
						slots[i] = w[i + 1].equals("-") ? -1 : Integer.parseInt(w[i + 1]);
					}
					ItemStack result = p.craft(slots);
					System.out.println(result == null ? "Nothing matched" : "Crafted: " + result);
				} else if (w[0].equals("wait") && w.length == 2) {
					// Scheduled tasks run only when a wait line moves game time on, 20 ticks per
					// typed second, unlike a real server, which ticks on its own about 20 times a
					// second.
					Bukkit.getScheduler().tick(20 * Long.parseLong(w[1]));
				} else if (line.trim().equals("inv")) {
					p.showInventory(p.getInventory());
				} else {
					System.out.println(USAGE);
				}
			} catch (NumberFormatException | IndexOutOfBoundsException e) {
				System.out.println(USAGE);
			}
		}
		plugin.onDisable();
	}
}
