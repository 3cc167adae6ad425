// Stand-in for the host (Minecraft): pushes a mob toward the position it wants, at its movement speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    protected final Mob f_24974_;
    private Vec3 wanted;
    private double speedModifier;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    public void m_6849_(double x, double y, double z, double speed) {
        wanted = new Vec3(x, y, z);
        speedModifier = speed;
    }

    public void tick() {
        if (wanted == null) return;
        Vec3 dir = new Vec3(wanted.f_82479_ - f_24974_.m_20185_(), 0, wanted.f_82481_ - f_24974_.m_20189_()).m_82541_();
        double speed = f_24974_.m_21133_(Attributes.f_22279_) * speedModifier;
        // on the ground the host's walking reaches about 1.2 times this push per tick
        f_24974_.setMoveInput(dir.m_82490_(speed * speed * (f_24974_.m_20096_() ? 1.327 : 0.15)));
        if (dir != Vec3.f_82478_) f_24974_.m_146922_((float) Math.toDegrees(Math.atan2(-dir.f_82479_, dir.f_82481_)));
        wanted = null;
    }
}
