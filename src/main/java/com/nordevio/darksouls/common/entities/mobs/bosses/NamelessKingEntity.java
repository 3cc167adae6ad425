/*
 * Defines the boss mob, which has its own attribute set, an attack goal and a player-targeting
 * goal, a GeckoLib controller and fixed defence values. The attack goal sets the animation state
 * inherited from DarkSoulsEntity. The predicate reads that state on every animation update, so the
 * model follows state changes without further calls. DarkSoulsMod passes the result of
 * createAttributes to the attribute event for this type.
 */
package com.nordevio.darksouls.common.entities.mobs.bosses;

import com.nordevio.darksouls.common.entities.mobs.parents.DarkSoulsEntity;
import com.nordevio.darksouls.common.entityAI.goals.boss.NamelessKingAttackGoalNew;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * The boss. Its attack goal drives it through animation states; the controller plays the idle
 * animation in state 0 and "animation.nameless_king.state" + the state in every other one.
 */
public class NamelessKingEntity extends DarkSoulsEntity implements IAnimatable {
    /**
     * The tests look the controller up by this name, so renaming it means changing them too.
     */
    public static final String CONTROLLER = "controller";
    private final AnimationFactory factory = new AnimationFactory(this);

    public NamelessKingEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /**
     * NamelessKingTest sets 125 on the boss and expects its bar at 0.25, which is a quarter of the
     * first value here, 500.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 500.0D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 40.0D);
    }

    @Override
    protected void m_8099_() {
        // Both goals take priority 1 but sit in separate selectors, so they run side by side.
        // NamelessKingTest adds an old attack goal at priority 0, which then runs instead of this
        // one.
        this.f_21345_.m_25352_(1, new NamelessKingAttackGoalNew(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        int state = this.getAnimationState();
        // State 0 falls back to getIdleAnimation. Any other value, say 70, gives
        // animation.nameless_king.state70, and the animation is set to loop.
        String name = state == 0 ? this.getIdleAnimation() : "animation.nameless_king.state" + state;
        event.getController().setAnimation(new AnimationBuilder().addAnimation(name, true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Registers a single controller, named by CONTROLLER, with a transition length of 1 and
        // driven by predicate.
        data.addAnimationController(new AnimationController<>(this, CONTROLLER, 1, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    public String getIdleAnimation() {
        return "animation.nameless_king.idle";
    }

    @Override
    public boolean isDemon() {
        return false;
    }

    @Override
    public boolean isAbyssal() {
        return false;
    }

    @Override
    public boolean isBoss() {
        return true;
    }

    @Override
    public int getPhysDefence() {
        return 20;
    }

    @Override
    public int getLightningDefence() {
        // Lightning defence is 60, three times the 20 given for every other kind.
        return 60;
    }

    @Override
    public int getFireDefence() {
        return 20;
    }

    @Override
    public int getDarkDefence() {
        return 20;
    }

    @Override
    public int getMagicDefence() {
        return 20;
    }
}
