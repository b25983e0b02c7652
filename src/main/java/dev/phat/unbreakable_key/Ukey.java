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
public final class Ukey {
    public static final KeyMapping unbreakable_key_mapping = new KeyMapping("Unbreakable Key", GLFW.GLFW_KEY_I, "key.categories.misc") {
        private boolean isDownOld = false;

        @Override
        public void m_7249_(boolean isDown) {
            super.m_7249_(isDown);
            // isDownOld keeps the previous state, so only an up-to-down change fires; repeated
            // true calls while the key is held do nothing.
            if (isDownOld != isDown && isDown) {
                unbreakable_key.PACKET_HANDLER.sendToServer(new unbreakable(0, 0));
                unbreakable.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
            }
            isDownOld = isDown;
        }
    };

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(unbreakable_key_mapping);
    }

    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            if (Minecraft.m_91087_().f_91080_ == null) {

                unbreakable_key_mapping.m_90859_();
            }
        }
    }
}
