// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    /**
     * The main hand item is fixed at construction, while the game's entities can change it.
     */
    private final ItemStack mainHand;

    public LivingEntity(Level level, double x, double y, double z, Entity vehicle, ItemStack mainHand) {
        super(level, x, y, z, vehicle);
        this.mainHand = mainHand;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }
}
