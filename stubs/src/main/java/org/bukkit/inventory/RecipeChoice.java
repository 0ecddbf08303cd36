// Stand-in for Bukkit's RecipeChoice, not the real API.
package org.bukkit.inventory;

public interface RecipeChoice {
    boolean test(ItemStack item);

    // Matches a stack of the same type and item meta.
    class ExactChoice implements RecipeChoice {
        private final ItemStack stack;

        public ExactChoice(ItemStack stack) {
            this.stack = stack;
        }

        @Override
        public boolean test(ItemStack item) {
            return item != null && item.getType() == stack.getType() && item.getItemMeta().equals(stack.getItemMeta());
        }
    }
}
