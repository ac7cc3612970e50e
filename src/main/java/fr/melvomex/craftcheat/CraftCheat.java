/*
 * Plugin entry point that, on enable, registers one event listener, attaches an executor to each
 * of three commands, and then constructs a ccrecipes object; on disable it only prints a shutdown
 * line.
 */
package fr.melvomex.craftcheat;

import fr.melvomex.craftcheat.commands.cc;
import fr.melvomex.craftcheat.commands.ccrecipesc;
import fr.melvomex.craftcheat.commands.ccredits;
import fr.melvomex.craftcheat.listener.ccListener;
import fr.melvomex.craftcheat.recipes.ccrecipes;

import org.bukkit.plugin.java.JavaPlugin;

public class CraftCheat extends JavaPlugin{
	@Override
	public void onEnable() {
		System.out.println("[CraftCheat v0.1] Succefully Launched!");
		// The listener instance is bound to this plugin, so its handlers stop receiving events
		// when the plugin is disabled.
		getServer().getPluginManager().registerEvents(new ccListener(), this);
		this.getCommand("cccredits").setExecutor(new ccredits());
		this.getCommand("cc").setExecutor(new cc());
		this.getCommand("ccrecipes").setExecutor(new ccrecipesc());
		new ccrecipes();
		}
	
	@Override
	public void onDisable() {
		System.out.println("[CraftCheat v0.1] Succefully Shutdowned!");
	}
}
