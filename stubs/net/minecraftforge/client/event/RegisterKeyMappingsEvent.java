// Forge stand-in.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent {
    public final Map<Integer, KeyMapping> keys = new HashMap<>();

    public void register(KeyMapping key) {
        // A mapping with an equal key replaces the earlier one.
        keys.put(key.key, key);
    }
}
