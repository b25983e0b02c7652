// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final double x, y, z;
    private final Entity vehicle;
    private boolean invulnerable;

    /**
     * Unlike the game's Entity, this is built without an entity type, and its position and vehicle
     * never change.
     */
    public Entity(Level level, double x, double y, double z, Entity vehicle) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
        this.vehicle = vehicle;
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public Entity m_20202_() {
        return vehicle;
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    public boolean m_20147_() {
        return invulnerable;
    }

    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }
}
