// Stand-in for Bukkit's ShapedRecipe, not the real API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {
    private final NamespacedKey key;
    private final ItemStack result;
    private String[] shape = {};
    private final Map<Character, RecipeChoice> ingredients = new HashMap<>();

    public ShapedRecipe(NamespacedKey key, ItemStack result) {
        this.key = key;
        this.result = result;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public ItemStack getResult() {
        return result;
    }

    /**
     * Accepts any shape unchecked, unlike Bukkit, which throws unless it has one to three rows of
     * one to three characters each.
     */
    public ShapedRecipe shape(String... shape) {
        this.shape = shape;
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material material) {
        return setIngredient(key, item -> item != null && item.getType() == material);
    }

    public ShapedRecipe setIngredient(char key, RecipeChoice choice) {
        ingredients.put(key, choice);
        return this;
    }

    // A 3x3 grid, row by row; a space, or a cell outside the shape, takes only an empty cell.
    public boolean matches(ItemStack[] grid) {
        for (int index = 0; index < 9; index++) {
            int row = index / 3;
            int column = index % 3;
            char cell = row < shape.length && column < shape[row].length() ? shape[row].charAt(column) : ' ';
            if (cell == ' ' ? grid[index] != null : !ingredients.get(cell).test(grid[index])) {
                return false;
            }
        }
        return true;
    }
}
