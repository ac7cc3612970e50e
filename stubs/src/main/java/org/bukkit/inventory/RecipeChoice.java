// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.inventory;

import java.util.function.Predicate;

public interface RecipeChoice extends Predicate<ItemStack> {

	class ExactChoice implements RecipeChoice {
		private final ItemStack item;

		public ExactChoice(ItemStack item) {
			this.item = item.clone();
		}

		@Override
		public boolean test(ItemStack other) {
			return item.isSimilar(other);
		}
	}
}
