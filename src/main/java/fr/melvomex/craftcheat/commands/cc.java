/*
 * Handles the cc command for players: the first argument picks start, stop or help, matched
 * without regard to case. Start and stop send a colored message and call ccrecipes.enable or
 * ccrecipes.disable.
 */
package fr.melvomex.craftcheat.commands;

import fr.melvomex.craftcheat.recipes.ccrecipes;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cc implements CommandExecutor{
	

	@Override
	public boolean onCommand(CommandSender s, Command cmd, String msg, String[] args) {
	
		// Console senders, a bare command and unknown subcommands all fall through to return
		// false, which makes Bukkit show the command's usage text.
		if(s instanceof Player && args.length > 0) {
			Player p = (Player)s;
			if(args[0].equalsIgnoreCase("start")) {
				p.sendMessage("§2[CraftCheat v0.1] Plugin Enabled!");
				ccrecipes.enable();
				return true;
			}
			if(args[0].equalsIgnoreCase("stop")) {
				p.sendMessage("§4[CraftCheat v0.1] Plugin Disabled!");
				ccrecipes.disable();
				return true;
			}
			// The help text is sent line by line; each line carries its own color prefix.
			if(args[0].equalsIgnoreCase("help")) {
				p.sendMessage("§b-----------------------------------------------------");
				p.sendMessage("§b- Help Plugin CraftEffects");
				p.sendMessage("§b- /cccredits: Shows Plugin Credits");
				p.sendMessage("§b- /cc help: Show this message");
				p.sendMessage("§b- /cc start/stop: Start/Stop the plugin");
				p.sendMessage("§b- /ccrecipes [give]: Shows GUI  ([give]: Requires op access)");
				p.sendMessage("§b- [] = Not required");
				p.sendMessage("§b-----------------------------------------------------");
				return true;
			}
		}
	return false;
	}
	

}
