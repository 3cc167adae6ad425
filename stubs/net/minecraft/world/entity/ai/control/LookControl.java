// Stand-in for the host (Minecraft): turns a mob's head (yaw and pitch) toward what it looks at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob f_24937_;
    private double x, y, z;
    private boolean hasWanted;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    public void m_24946_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        hasWanted = true;
    }

    /**
     * yMax and xMax are ignored and tick snaps at once, while the host turns the head by at most
     * these degrees per tick.
     */
    public void m_24960_(Entity entity, float yMax, float xMax) {
        if (entity != null) m_24946_(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.85, entity.m_20189_());
    }

    public void tick() {
        if (!hasWanted) return;
        hasWanted = false;
        double dx = x - f_24937_.m_20185_(), dy = y - (f_24937_.m_20186_() + f_24937_.m_20206_() * 0.85), dz = z - f_24937_.m_20189_();
        f_24937_.m_5616_((float) Math.toDegrees(Math.atan2(-dx, dz)));
        f_24937_.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
}
