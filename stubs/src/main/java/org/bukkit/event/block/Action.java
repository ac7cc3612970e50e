// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_AIR, RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
