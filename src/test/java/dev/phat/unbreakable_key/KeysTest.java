package dev.phat.unbreakable_key;

import static org.junit.jupiter.api.Assertions.assertEquals;

import example.Example;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class KeysTest {
    static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        Example.main(args);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    void iKeyTogglesUnbreakable() {
        assertEquals("""
                Added Unbreakable to the item.
                  held diamond_sword:0 {Unbreakable=1.0}, mount invulnerable: false
                Unbreakable has been removed.
                  held diamond_sword:0 {Unbreakable=0.0}, mount invulnerable: false
                """, run("diamond_sword:120", "none", "I", "I"));
        assertEquals("held diamond_sword:0 {Unbreakable=0.0}, mount invulnerable: false", Example.state(Minecraft.m_91087_().f_91074_));
    }

    @Test
    void oKeyTogglesMountInvulnerable() {
        assertEquals("""
                Add Invulnerable to mounts.
                  held air:0 {}, mount invulnerable: true
                Remove Invulnerable from mounts.
                  held air:0 {}, mount invulnerable: false
                """, run("air", "horse", "O", "O"));
    }

    @Test
    void emptyHandAndNoMountChangeNothing() {
        assertEquals("""
                There are no items in the main hand.
                  held air:0 {}, mount invulnerable: false
                You're not riding a mount.
                  held air:0 {}, mount invulnerable: false
                """, run("air", "none", "I", "O"));
    }

    @Test
    void otherPacketTypesAndUnloadedChunksChangeNothing() {
        // Hand-built messages go through the channel straight to the server player's handlers, and
        // neither one changes the sword or the horse.
        Player server = Example.join("diamond_sword:120", "horse", true);
        unbreakable_key.PACKET_HANDLER.sendToServer(new unbreakable(1, 0));
        unbreakable_key.PACKET_HANDLER.sendToServer(new invulnerable(1, 0));
        assertEquals("held diamond_sword:120 {}, mount invulnerable: false", Example.state(server));
        // The new level has no loaded chunk, so both key presses leave the state unchanged.
        server = Example.join("diamond_sword:120", "horse", false);
        Example.press('I');
        Example.press('O');
        assertEquals("held diamond_sword:120 {}, mount invulnerable: false", Example.state(server));
    }
}
