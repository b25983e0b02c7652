// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public Player(Level level, double x, double y, double z, Entity vehicle, ItemStack mainHand) {
        super(level, x, y, z, vehicle, mainHand);
    }

    /**
     * Prints to standard output and ignores actionBar, instead of showing the text in game.
     */
    public void m_5661_(Component message, boolean actionBar) {
        System.out.println(message.getString());
    }
}
