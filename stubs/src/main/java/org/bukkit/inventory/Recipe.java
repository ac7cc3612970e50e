// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
