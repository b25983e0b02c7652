// Game stand-in.
package net.minecraft.client;

public class KeyMapping {
    public final int key;
    private int clicks;

    public KeyMapping(String name, int key, String category) {
        this.key = key;
    }

    /**
     * Unlike the game's setDown, which only sets the held flag, a press here also counts a click.
     */
    public void m_7249_(boolean down) {
        if (down)
            clicks++;
    }

    public boolean m_90859_() {
        if (clicks == 0)
            return false;
        clicks--;
        return true;
    }
}
