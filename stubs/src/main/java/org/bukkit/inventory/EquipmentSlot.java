// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.inventory;

public enum EquipmentSlot {
	HAND, OFF_HAND
}
