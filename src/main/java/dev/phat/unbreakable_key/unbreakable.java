/*
 * Network message for the unbreakable key and the action it runs on the item in the player's main
 * hand. It is registered at common setup through unbreakable_key.addNetworkMessage; on receipt,
 * handler queues pressAction for the sending player. pressAction checks the level and the type,
 * then execute toggles a numeric "Unbreakable" tag on the held stack and reports the result in
 * chat.
 */
package dev.phat.unbreakable_key;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class unbreakable {
    int type, pressedms;

    public unbreakable(int type, int pressedms) {
        this.type = type;
        this.pressedms = pressedms;
    }

    /**
     * Reads the ints in the order buffer writes them: type first, then pressedms.
     */
    public unbreakable(FriendlyByteBuf buffer) {
        this.type = buffer.readInt();
        this.pressedms = buffer.readInt();
    }

    public static void buffer(unbreakable message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.type);
        buffer.writeInt(message.pressedms);
    }

    public static void handler(unbreakable message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // enqueueWork runs pressAction on the main game thread rather than in the network
        // callback; getSender gives the server-side player that sent the packet.
        context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
        context.setPacketHandled(true);
    }

    public static void pressAction(Player entity, int type, int pressedms) {
        Level world = entity.m_9236_();
        // Nothing happens when m_46805_ is false for the player's m_20183_ position; past that,
        // only type 0 reaches execute, and pressedms is not used.
        if (!world.m_46805_(entity.m_20183_()))
            return;
        if (type == 0) {
            execute(entity);
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        unbreakable_key.addNetworkMessage(unbreakable.class, unbreakable::buffer, unbreakable::new, unbreakable::handler);

    }

    public static void execute(Entity entity) {

        if (entity == null) {
            return;
        }
        // The stack is fetched again in each branch, from m_21205_ for a LivingEntity and from
        // ItemStack.f_41583_ otherwise. An m_41619_ stack only gets the no-item text. Otherwise
        // the "Unbreakable" value read with m_128459_ picks the branch: 0 becomes 1 and
        // m_41721_(0) is also called, and 1 becomes 0. Any other value, such as 2, matches neither
        // branch, so the press changes nothing and sends no message.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41619_()) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("There are no items in the main hand."), false);
        } else if ((entity instanceof LivingEntity _livEnt ?
                _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Unbreakable") == 0) {
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Unbreakable", 1);
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41721_(0);
            // Chat text is sent only where the player's level gives m_5776_ as false, as in every
            // branch.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Added Unbreakable to the item."), false);
        } else if ((entity instanceof LivingEntity _livEnt ?
                _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Unbreakable") == 1) {
            (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Unbreakable", 0);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Unbreakable has been removed."), false);
        }


    }
}
