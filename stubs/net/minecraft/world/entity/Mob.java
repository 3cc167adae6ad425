// Stand-in for the host (Minecraft): a mob that thinks with goal and target selectors, walks paths and looks around.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected final LookControl f_21365_;
    protected final MoveControl f_21342_;
    protected final PathNavigation f_21344_;
    private final Sensing sensing = new Sensing(this);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21344_ = new PathNavigation(this);
        if (!level.m_5776_()) m_8099_();
    }

    protected void m_8099_() {
    }

    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7)
                .m_22268_(Attributes.f_22278_, 0).m_22268_(Attributes.f_22277_, 16);
    }

    public LivingEntity m_5448_() {
        return target;
    }

    public void m_6710_(LivingEntity target) {
        this.target = target;
    }

    public PathNavigation m_21573_() {
        return f_21344_;
    }

    public LookControl m_21563_() {
        return f_21365_;
    }

    public MoveControl m_21566_() {
        return f_21342_;
    }

    public Sensing m_21574_() {
        return sensing;
    }

    /** Only the host's drawing reads it, so the stand-in keeps nothing. */
    public void m_21561_(boolean aggressive) {
    }

    public boolean m_21444_(BlockPos pos) {
        return true;
    }

    @Override
    protected float viewYRot() {
        return f_20885_;
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Deals only the attack-damage attribute, while Minecraft's mob also adds enchantment
        // damage, attack knockback and fire aspect.
        boolean hurt = target.m_6469_(DamageSource.m_19370_(this), (float) m_21133_(Attributes.f_22281_));
        if (hurt) m_21335_(target);
        return hurt;
    }

    @Override
    protected void serverAiStep() {
        // Unlike Minecraft, this step never refreshes the sensing cache first and runs no jump
        // control.
        f_21346_.tick();
        f_21345_.tick();
        f_21344_.tick();
        f_21342_.tick();
        f_21365_.tick();
    }
}
