// Stand-in for the host (Minecraft): a projectile that moves by its motion, speeding up by its power each tick.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_;
    public double f_36814_;
    public double f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double ax, double ay, double az, Level level) {
        this(type, level);
        m_6034_(x, y, z);
        double d = Math.sqrt(ax * ax + ay * ay + az * az);
        if (d != 0) {
            f_36813_ = ax / d * 0.1;
            f_36814_ = ay / d * 0.1;
            f_36815_ = az / d * 0.1;
        }
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double ax, double ay, double az, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), ax, ay, az, level);
        m_5602_(shooter);
    }

    protected ParticleOptions m_5967_() {
        return ParticleTypes.f_123759_;
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * Unlike the host, this draws no trail particle, sets nothing on fire, never turns the
     * projectile to face its motion and has no slower inertia in water.
     */
    @Override
    public void m_8119_() {
        Entity owner = m_37282_();
        if (owner != null && owner.m_213877_()) {
            m_146870_();
            return;
        }
        super.m_8119_();
        HitResult hit = findHit();
        if (hit != null) m_6532_(hit);
        Vec3 v = m_20184_();
        Vec3 next = m_20182_().m_82549_(v);
        m_20256_(v.m_82520_(f_36813_, f_36814_, f_36815_).m_82490_(0.95));
        m_146884_(next);
    }
}
