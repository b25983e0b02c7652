/*
 * Network message for the invulnerable key and the action it runs on the player's mount. It is
 * registered at common setup through unbreakable_key.addNetworkMessage; on receipt, handler queues
 * pressAction for the sending player, which checks the level and type before execute flips the
 * mount between m_20331_(true) and m_20331_(false) and reports the result in chat.
 */
package dev.phat.unbreakable_key;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class invulnerable {
    int type, pressedms;

    public invulnerable(int type, int pressedms) {
        this.type = type;
        this.pressedms = pressedms;
    }

    /**
     * Reads the ints in the order buffer writes them: type first, then pressedms.
     */
    public invulnerable(FriendlyByteBuf buffer) {
        this.type = buffer.readInt();
        this.pressedms = buffer.readInt();
    }

    public static void buffer(invulnerable message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.type);
        buffer.writeInt(message.pressedms);
    }

    public static void handler(invulnerable message, Supplier<NetworkEvent.Context> contextSupplier) {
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
        unbreakable_key.addNetworkMessage(invulnerable.class, invulnerable::buffer, invulnerable::new, invulnerable::handler);

    }

    public static void execute(Entity entity) {

        if (entity == null) {
            return;
        }
        Entity mount = entity.m_20202_();
        // When m_20159_ is false only the not-riding text is sent; otherwise the mount's current
        // m_20147_ value picks the branch that sets m_20331_ to its opposite, so a second press
        // returns the mount to its first state.
        if (!entity.m_20159_()) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("You're not riding a mount."), false);
        } else if (entity.m_20159_() && mount.m_20147_()) {

            // mount is invulnerable: make it vulnerable again

            mount.m_20331_(false);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Remove Invulnerable from mounts."), false);
        } else if (entity.m_20159_() && !mount.m_20147_()) {

            // mount is vulnerable: make it invulnerable

            mount.m_20331_(true);
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Add Invulnerable to mounts."), false);
        }


    }
}
