// Stand-in for the host (Minecraft): an entity with an owner that hits entities and the ground along its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(Entity owner) {
        this.owner = owner;
    }

    public Entity m_37282_() {
        return owner;
    }

    /**
     * Nothing is saved or loaded here, while the host stores the owner's UUID.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    /**
     * The host also refuses entities riding the same vehicle as the owner until the projectile has
     * left its owner.
     */
    protected boolean m_5603_(Entity target) {
        return !target.m_5833_() && target.m_6084_() && target.m_6087_();
    }

    protected void m_6532_(HitResult hit) {
        if (hit instanceof EntityHitResult e) m_5790_(e);
        else if (hit instanceof BlockHitResult b) m_8060_(b);
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected void m_8060_(BlockHitResult result) {
    }

    /** What the path from here along the motion meets first: an entity, else the ground, else nothing. */
    protected HitResult findHit() {
        Vec3 from = m_20182_(), to = from.m_82549_(m_20184_());
        HitResult hit = null;
        double ground = f_19853_.groundY();
        if (from.f_82480_ >= ground && to.f_82480_ < ground) {
            double t = (from.f_82480_ - ground) / (from.f_82480_ - to.f_82480_);
            to = from.m_82549_(to.m_82546_(from).m_82490_(t));
            hit = new BlockHitResult(to, new BlockPos(to.f_82479_, ground - 1, to.f_82481_));
        }
        double best = Double.MAX_VALUE;
        for (Entity e : f_19853_.entities()) {
            if (e == this || !m_5603_(e)) continue;
            var at = e.m_20191_().m_82400_(0.3).m_82371_(from, to);
            if (at.isPresent() && at.get().m_82554_(from) < best) {
                best = at.get().m_82554_(from);
                hit = new EntityHitResult(e, at.get());
            }
        }
        return hit;
    }
}
