// An example that plays the game's part.
package example;

import dev.phat.unbreakable_key.Ikey;
import dev.phat.unbreakable_key.Ukey;
import dev.phat.unbreakable_key.invulnerable;
import dev.phat.unbreakable_key.unbreakable;
import dev.phat.unbreakable_key.unbreakable_key;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class Example {
    /**
     * Filled once by the static block through both key classes, then read by press, which looks
     * mappings up by key code.
     */
    private static final RegisterKeyMappingsEvent keyMappings = new RegisterKeyMappingsEvent();

    static {
        // Runs once, when Example is first used, so messages and keys exist before any join or
        // press.
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        unbreakable.registerMessage(setup);
        invulnerable.registerMessage(setup);
        Ikey.registerKeys(keyMappings);
        Ukey.registerKeys(keyMappings);
    }

    /**
     * A hand of "diamond_sword:120" becomes "diamond_sword:120:0", so the damage is 120, while
     * "air" becomes "air:0" with damage 0. With chunkLoaded false the level has no loaded
     * position, and any mount but "horse" gives no vehicle.
     */
    private static Player player(boolean client, String hand, String mount, boolean chunkLoaded) {
        Level level = new Level(client, chunkLoaded ? new BlockPos(0, 64, 0) : null);
        String[] item = (hand + ":0").split(":");
        Entity horse = mount.equals("horse") ? new Entity(level, 0.5, 64, 0.5, null) : null;
        return new Player(level, 0.5, 64, 0.5, horse, new ItemStack(item[0], Integer.parseInt(item[1])));
    }

    public static Player join(String hand, String mount, boolean chunkLoaded) {
        // Each call replaces both players: the client one reached through the Minecraft instance,
        // and the server one the channel gives handlers as sender, which is returned.
        Minecraft.m_91087_().f_91074_ = player(true, hand, mount, chunkLoaded);
        return unbreakable_key.PACKET_HANDLER.sender = player(false, hand, mount, chunkLoaded);
    }

    // GLFW's code for a letter key is the letter's own code.
    public static void press(char key) {
        // 'I' gives 73; a char with no registered mapping yields null and the next line throws.
        KeyMapping mapping = keyMappings.keys.get((int) key);
        // Down then up leaves one pending click for a tick listener to consume.
        mapping.m_7249_(true);
        mapping.m_7249_(false);
        TickEvent.ClientTickEvent tick = new TickEvent.ClientTickEvent();
        Ikey.KeyEventListener.onClientTick(tick);
        Ukey.KeyEventListener.onClientTick(tick);
    }

    /**
     * Only the first char of each key argument counts; after each press the server player's state
     * is printed.
     */
    public static void main(String[] args) {
        Player server = join(args[0], args[1], true);
        for (int i = 2; i < args.length; i++) {
            press(args[i].charAt(0));
            System.out.println("  " + state(server));
        }
    }

    public static String state(Player player) {
        Entity mount = player.m_20202_();
        return "held " + player.m_21205_() + ", mount invulnerable: " + (mount != null && mount.m_20147_());
    }
}
