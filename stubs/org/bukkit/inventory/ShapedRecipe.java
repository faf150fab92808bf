/* Stand-in for Bukkit's ShapedRecipe: rows, the material and data of each key, and a result. Not Bukkit's code. */
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {

	private final ItemStack result;
	private final Map<Character, String> ingredients = new LinkedHashMap<>();
	private String[] rows = {};

	public ShapedRecipe(final ItemStack result) {
		this.result = result;
	}

	/**
	 * This stub takes any rows as given, unlike Bukkit, which rejects a shape of more than three
	 * rows or rows longer than three.
	 */
	public ShapedRecipe shape(final String... rows) {
		this.rows = rows;
		return this;
	}

	public ShapedRecipe setIngredient(final char key, final Material ingredient) {
		return setIngredient(key, ingredient, 0);
	}

	public ShapedRecipe setIngredient(final char key, final Material ingredient, final int data) {
		if (String.join("", rows).indexOf(key) < 0) {
			throw new IllegalArgumentException("The key '" + key + "' is not in the shape " + Arrays.toString(rows));
		}
		ingredients.put(key, ingredient + ":" + data);
		return this;
	}

	public ItemStack getResult() {
		return result;
	}

	@Override
	public String toString() {
		return Arrays.toString(rows) + " " + ingredients + " -> " + result;
	}

}
