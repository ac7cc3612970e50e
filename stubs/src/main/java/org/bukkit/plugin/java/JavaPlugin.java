// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private static JavaPlugin loaded;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(loaded);
	}

	// The host's part: on a new server, creates the main class that plugin.yml on the class path names, with its commands, and enables it
	public static JavaPlugin load() throws Exception {
		Bukkit.setServer(new Server());
		Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		loaded = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			loaded.commands.put((String) name, new PluginCommand());
		}
		loaded.onEnable();
		return loaded;
	}
}
