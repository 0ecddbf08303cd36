// Stand-in for a Bukkit player inventory, not the real API: 36 slots.
package org.bukkit.inventory;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    public ItemStack getItem(int index) {
        return slots[index];
    }

    // Each stack goes into the first empty slot; one that finds none is left out.
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int index = firstEmpty();
            if (index != -1) {
                slots[index] = item;
            }
        }
    }

    public int getSize() {
        return slots.length;
    }

    public int firstEmpty() {
        for (int index = 0; index < slots.length; index++) {
            if (slots[index] == null) {
                return index;
            }
        }
        return -1;
    }
}
