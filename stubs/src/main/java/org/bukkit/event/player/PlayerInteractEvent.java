// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;

/**
 * Carries no item or block in this stub, unlike Bukkit, whose event also offers getItem and
 * getClickedBlock.
 */
public class PlayerInteractEvent {
	private final Player player;
	private final Action action;
	private final EquipmentSlot hand;

	public PlayerInteractEvent(Player player, Action action, EquipmentSlot hand) {
		this.player = player;
		this.action = action;
		this.hand = hand;
	}

	public EquipmentSlot getHand() {
		return hand;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}
}
