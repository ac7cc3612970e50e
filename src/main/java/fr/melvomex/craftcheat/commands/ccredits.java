/*
 * Answers the credits command by sending a player four coloured lines with the plug-in's name,
 * version and maker; any sender that is not a Player gets nothing, and the call returns false.
 */
package fr.melvomex.craftcheat.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ccredits implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String msg, String[] args) {
	
		if(s instanceof Player) {
			Player p = (Player)s;
			p.sendMessage("§b-----------------------------------------------------");
			p.sendMessage("§b- CraftCheat v0.1");
			p.sendMessage("§b- Made by Melvomex");
			p.sendMessage("§b-----------------------------------------------------");
			return true;
		}
	return false;
	}
	

}
