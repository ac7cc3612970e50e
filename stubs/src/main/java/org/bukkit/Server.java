// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<Recipe> recipes = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}

	// The host's part: a typed command line, without its '/', goes to its command's executor; false when no command has that name
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = JavaPlugin.getPlugin(JavaPlugin.class).getCommand(words[0]);
		if (command != null) {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		return command != null;
	}
}
