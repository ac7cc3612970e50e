// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.command;

public class Command {
}
