// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack("air", 0);
    private final String item;
    private int damage;
    private CompoundTag tag;

    public ItemStack(String item, int damage) {
        this.item = item;
        this.damage = damage;
    }

    /**
     * Only air counts as empty here; the game also treats zero-count stacks as empty.
     */
    public boolean m_41619_() {
        return item.equals("air");
    }

    public CompoundTag m_41784_() {
        if (tag == null)
            tag = new CompoundTag();
        return tag;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }

    @Override
    public String toString() {
        return item + ":" + damage + " " + (tag == null ? "{}" : tag);
    }
}
