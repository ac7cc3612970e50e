// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
	private long now;

	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		tasks.computeIfAbsent(now + delay, tick -> new ArrayList<>()).add(task);
	}

	// The host's part: lets game time pass, 20 ticks a second, running the tasks that fall due in order
	public void tick(long ticks) {
		long end = now + ticks;
		while (!tasks.isEmpty() && tasks.firstKey() <= end) {
			Map.Entry<Long, List<Runnable>> due = tasks.pollFirstEntry();
			now = due.getKey();
			due.getValue().forEach(Runnable::run);
		}
		now = end;
	}
}
