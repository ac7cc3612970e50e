// Stand-in for the Minecraft server's API (stubs/, not the real server).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private String[] rows = {};
	private final Map<Character, RecipeChoice> ingredients = new HashMap<>();

	public ShapedRecipe(ItemStack result) {
		this.result = result.clone();
	}

	@Override
	public ItemStack getResult() {
		return result.clone();
	}

	public ShapedRecipe shape(String... rows) {
		this.rows = rows;
		return this;
	}

	// the data value is ignored, as on current servers: the material alone decides
	public ShapedRecipe setIngredient(char key, Material material, int data) {
		return setIngredient(key, item -> item != null && item.getType() == material);
	}

	public ShapedRecipe setIngredient(char key, RecipeChoice choice) {
		ingredients.put(key, choice);
		return this;
	}

	// The host's part: a 3x3 grid, row by row, null for an empty cell; the shape sits at its top left
	public boolean matches(ItemStack[] grid) {
		for (int i = 0; i < 9; i++) {
			String row = i / 3 < rows.length ? rows[i / 3] : "";
			RecipeChoice choice = i % 3 < row.length() ? ingredients.get(row.charAt(i % 3)) : null;
			if (choice == null ? grid[i] != null : !choice.test(grid[i])) {
				return false;
			}
		}
		return true;
	}
}
