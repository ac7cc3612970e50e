// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit;

public enum Material {
	AIR, BARRIER, WHITE_STAINED_GLASS_PANE, REDSTONE_BLOCK, MAGMA_BLOCK, GOLD_BLOCK, DIAMOND_BLOCK, NETHERITE_INGOT, OBSIDIAN, LAPIS_BLOCK, IRON_BLOCK, EMERALD_BLOCK
}
