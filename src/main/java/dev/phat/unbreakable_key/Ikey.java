/*
 * Registers a client key mapping, O by default, whose fresh presses send an invulnerable message
 * of type 0 through unbreakable_key.PACKET_HANDLER and also run invulnerable.pressAction at once
 * for the client's f_91074_ player. registerKeys adds the mapping on the mod event bus, and the
 * nested listener calls m_90859_ on it at each client tick event while f_91080_ is null.
 */
package dev.phat.unbreakable_key;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class Ikey {
    public static final KeyMapping invulnerable_key = new KeyMapping("invulnerable key", GLFW.GLFW_KEY_O, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            // isDownOld keeps the previous state, so only an up-to-down change fires; repeated
            // true calls while the key is held do nothing.
            if (isDownOld != isDown && isDown) {
                unbreakable_key.PACKET_HANDLER.sendToServer(new invulnerable(0, 0));
                invulnerable.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }
            isDownOld = isDown;
        }
    };

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(invulnerable_key);
    }

    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (Minecraft.m_91087_().f_91080_ == null) {

                invulnerable_key.m_90859_();
            }
        }
    }
}
