// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Replacing the server is allowed here, unlike Bukkit, which throws once a server is set.
	 */
	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static BukkitScheduler getScheduler() {
		return server.getScheduler();
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(size, title);
	}
}
