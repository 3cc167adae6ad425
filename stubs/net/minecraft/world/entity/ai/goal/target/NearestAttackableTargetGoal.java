// Stand-in for the host (Minecraft): makes the nearest living entity of a class, within follow range, the mob's target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    protected final Mob f_26135_;
    private final Class<T> targetType;
    private LivingEntity target;

    /**
     * mustSee is ignored here, while the host then also requires a line of sight.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.f_26135_ = mob;
        this.targetType = targetType;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    private boolean canTarget(LivingEntity e) {
        return e != f_26135_ && e.m_6084_() && EntitySelector.f_20406_.test(e)
                && e.m_20270_(f_26135_) <= f_26135_.m_21133_(Attributes.f_22277_);
    }

    /**
     * This searches every tick, unlike the host, which by default searches only on a random one
     * tick in ten.
     */
    @Override
    public boolean m_8036_() {
        double r = f_26135_.m_21133_(Attributes.f_22277_);
        target = f_26135_.f_19853_.m_45976_(targetType, f_26135_.m_20191_().m_82400_(r)).stream()
                .filter(this::canTarget).min(Comparator.comparingDouble(e -> e.m_20280_(f_26135_))).orElse(null);
        return target != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity current = f_26135_.m_5448_();
        return current != null && canTarget(current);
    }

    @Override
    public void m_8056_() {
        f_26135_.m_6710_(target);
    }

    @Override
    public void m_8041_() {
        f_26135_.m_6710_(null);
        target = null;
    }
}
