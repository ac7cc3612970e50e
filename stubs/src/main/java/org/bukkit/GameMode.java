// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit;

public enum GameMode {
	CREATIVE, SURVIVAL
}
