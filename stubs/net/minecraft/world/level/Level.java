// Game stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class Level {
    private final boolean client;
    private final BlockPos loaded;

    public Level(boolean client, BlockPos loaded) {
        this.client = client;
        this.loaded = loaded;
    }

    /**
     * Only the one chunk holding loaded counts as loaded, and a null loaded means no chunk does.
     */
    public boolean m_46805_(BlockPos pos) {
        return loaded != null && loaded.x() >> 4 == pos.x() >> 4 && loaded.z() >> 4 == pos.z() >> 4;
    }

    public boolean m_5776_() {
        return client;
    }
}
