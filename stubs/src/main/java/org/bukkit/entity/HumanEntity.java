// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface HumanEntity extends CommandSender {
}
