/*
 * Runs a boss mob's combat as a state machine keyed on the mob's animation state number, advanced
 * once per m_8037_ call. In state 0, or any number without its own case, the goal paths toward the
 * target and rolls two random pickers that may switch to an attack state. Each attack state counts
 * its ticks in animTime and fires hits, movement, projectiles, sounds and particles on fixed
 * ticks. On its last tick it either chains into another state or returns to 0, usually starting
 * the attack cooldown. animTime, the start/dest coordinates and the cooldown carry over between
 * ticks, and m_8056_ consumes the path stored by the preceding m_8036_ call.
 */
package com.nordevio.darksouls.common.entityAI.goals.boss;

import com.mojang.math.Vector3f;
import com.nordevio.darksouls.common.entities.mobs.bosses.NamelessKingEntity;
import com.nordevio.darksouls.common.entities.projectiles.LightningProjectileEntity;
import com.nordevio.darksouls.common.entities.projectiles.LightningTurretEntity;
import com.nordevio.darksouls.common.entities.projectiles.SwordSpearProjectileEntity;
import com.nordevio.darksouls.common.entities.projectiles.WindNoCollisionsProjectileEntity;
import com.nordevio.darksouls.core.helpers.AttackHitboxHelpers;
import com.nordevio.darksouls.core.init.ProjectileInit;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class NamelessKingAttackGoalNew extends Goal {
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    protected final NamelessKingEntity mob;
    private Path path;
    /**
     * Target position at the last path recalculation in doMovement. All three start at 0.0, which
     * doMovement treats as "no path yet".
     */
    private double pathedTargetX;
    private double pathedTargetY;
    private double pathedTargetZ;
    /**
     * Counts down once per doMovement call, or once per m_8036_ evaluation when canPenalize is
     * set. A recalculation happens only at 0, after which it is reloaded with 4 to 10 ticks plus
     * penalties.
     */
    private int ticksUntilNextPathRecalculation;
    /**
     * Attack cooldown in ticks. Both random pickers and the precise and ranged checks act only at
     * 0. The end of each m_8037_ call lowers it by one, never below 0.
     */
    private int ticksUntilNextAttack;
    /**
     * Game time of the last full m_8036_ evaluation. It limits the real check to one per 20 game
     * ticks, and returns false in between.
     */
    private long lastCanUseCheck;
    /**
     * Extra delay added to each path recalculation when canPenalize is set. It grows by 10 for
     * every recalculation whose current path does not end within 1 of the target, and drops back
     * to 0 once one does.
     */
    private int failedPathFindingPenalty = 0;
    /**
     * Selects the penalised paths in m_8036_ and doMovement. Nothing in this file changes it from
     * its initial value.
     */
    private boolean canPenalize = false;

    /**
     * Ticks spent in the current animation state. Every state case increments it first, so a
     * state's first tick sees 1. Each transition shown here resets it to 0 so the next state
     * counts from 1.
     */
    private int animTime=0;
    /**
     * Destination captured on one tick by states 10, 11, 12, 50 and 60. Later ticks derive
     * velocity from dest minus start, so they depend on that capture having happened. States 51
     * and 61 capture nothing and reuse the values left by 50 and 60.
     */
    private double destX;
    private double destY;
    private double destZ;

    /**
     * Mob position at the moment dest was captured. Only dest minus start is used for movement, so
     * these act as the origin of the dash vector.
     */
    private double startX;
    private double startY;
    private double startZ;




    /**
     * Movement speed is fixed at 1.0 and passed to every path request. The MOVE and LOOK flags are
     * claimed so other goals using those flags do not run alongside this one.
     */
    public NamelessKingAttackGoalNew(NamelessKingEntity entityIn) {
        this.speedModifier = 1.0D;
        this.followingTargetEvenIfNotSeen = true;
        this.mob = entityIn;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean m_8036_() {
        // The check is throttled: within 20 ticks of the last evaluation it returns false, even if
        // the target is still valid.
        long gameTime = this.mob.f_19853_.m_46467_();
        if (gameTime - this.lastCanUseCheck < 20L) {
            return false;
        } else {
            this.lastCanUseCheck = gameTime;
            LivingEntity livingentity = this.mob.m_5448_();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.m_6084_()) {
                return false;
            } else {
                // With canPenalize set, a fresh path is computed only when the countdown runs out,
                // and the countdown is reloaded with 4 to 10 ticks (nextInt(7) yields 0 to 6).
                // Between those it answers true without recomputing.
                if(canPenalize) {
                    if (--this.ticksUntilNextPathRecalculation <= 0) {
                        this.path = this.mob.m_21573_().m_6570_(livingentity,0);
                        this.ticksUntilNextPathRecalculation = 4 + this.mob.m_21187_().nextInt(7);
                        return this.path != null;
                    } else {
                        return true;
                    }
                }
                // Otherwise a new path is requested on every evaluation. A null path is still
                // accepted when the target already lies within attack reach, so the boss can
                // engage without a route.
                this.path = this.mob.m_21573_().m_6570_(livingentity,0);
                if (this.path != null) {
                    return true;
                } else {
                    // Example: with a mob width of 1.0 and a target width of 0.6, the reach is
                    // 6.6. The check succeeds if m_20275_ for the target's position is at most
                    // 6.6.
                    return this.getAttackReachSqr(livingentity) >= this.mob.m_20275_(livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_());
                }
            }
        }
    }

    /**
     * Stops the goal when there is no target, when m_6084_ is false, when m_21444_ rejects the
     * target's m_142538_ position, or when the target is a player for whom m_5833_ or m_7500_
     * holds. Non-player targets pass the last test unconditionally.
     */
    public boolean m_8045_() {
        LivingEntity livingentity = this.mob.m_5448_();
        if (livingentity == null) {
            return false;
        } else if (!livingentity.m_6084_()) {
            return false;
        }
        else if (!this.mob.m_21444_(livingentity.m_142538_())) {
            return false;
        } else {
            return !(livingentity instanceof Player) || !((Player)livingentity).m_5833_() && !((Player)livingentity).m_7500_();
        }
    }


    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void m_8056_() {
        // Relies on this.path having been set by the m_8036_ call that let the goal start. Both
        // timers, animTime and the animation state are zeroed, so the first tick runs the default
        // branch with no attack cooldown.
        this.mob.m_21573_().m_26536_(this.path, this.speedModifier);
        this.mob.m_21561_(true);
        this.ticksUntilNextPathRecalculation = 0;
        this.ticksUntilNextAttack = 0;
        this.animTime=0;
        this.mob.setAnimationState(0);
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void m_8041_() {
        // When EntitySelector.f_20406_ rejects the current target, it is cleared through
        // m_6710_(null). The state is forced back to 0 so an interrupted attack does not resume,
        // and m_26573_ is then called on the navigation.
        LivingEntity livingentity = this.mob.m_5448_();
        if(!EntitySelector.f_20406_.test(livingentity)) {
            this.mob.m_6710_(null);
        }
        this.mob.setAnimationState(0);
        this.mob.m_21561_(false);
        this.mob.m_21573_().m_26573_();
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        // This value is compared with reach by the close-range picker, which gives reach the
        // meaning of a squared threshold.
        double distance = this.mob.m_20275_(target.m_20185_(),target.m_20186_(),target.m_20189_());
        double reach = getAttackReachSqr(target);

        int animState = this.mob.getAnimationState();
        Vec3 aim = this.mob.m_20154_();
        // Horizontal aim: x and z are divided by their own length. Example: aim (0.48, 0.6, 0.64)
        // gives (0.6, 0.8).
        Vec2 aim2d = new Vec2((float) (aim.f_82479_/Math.hypot(aim.f_82479_,aim.f_82481_)),(float) (aim.f_82481_/Math.hypot(aim.f_82479_,aim.f_82481_)));


        // Each animation state runs a timed sequence; animTime counts the ticks spent in it
        switch (animState) {
            // Idle state: chase and roll for attacks. Both pickers can call setAnimationState in
            // the same tick, because neither changes ticksUntilNextAttack. The long-range picker
            // runs second. Note that reach, not distance, is passed as doMovement's distance
            // argument here.
            default -> {
                doMovement(target,reach);
                checkForCloseRangeAttack(distance,reach);
                checkForLongRangeAttack();
            }
            // Dash at 45 degrees from the aim. Tick 4 captures the vector and fires a hit plus a
            // wind ring. Ticks 4 to 10 push the mob each tick. Tick 10 overrides that push with
            // (0,-1,0) and chains into state 40 with no cooldown.
            case 10 ->
            {

                animTime++;

                if(animTime==4){
                    startX = this.mob.m_20185_();
                    startY = this.mob.m_20186_();
                    startZ = this.mob.m_20189_();
                    // The aim is rotated by 45 degrees and scaled to 10. Example: aim2d (1,0)
                    // gives dest offset (7.07, 7.07). The per-tick velocity then is (0.85, 0.2,
                    // 0.85).
                    destX = startX + 10*(aim2d.f_82470_* Math.cos(Math.PI /4)-aim2d.f_82471_* Math.sin(Math.PI /4));
                    destY = startY;
                    destZ = startZ + 10*(aim2d.f_82471_* Math.cos(Math.PI /4)+aim2d.f_82470_* Math.sin(Math.PI /4));
                    performLightAttack();
                    summonWind();
                    this.mob.m_5496_(SoundEvents.f_12591_,2,0.6f);
                    this.mob.m_5496_(SoundEvents.f_12090_,0.8f,1.2f);
                }
                if(animTime>=4){
                    this.mob.m_20334_((destX-startX)*0.12,0.2,(destZ-startZ)*0.12);
                    summonWindParticles();
                    this.mob.m_5496_(SoundEvents.f_12591_,2,0.6f);
                }
                if(animTime>=10){
                    this.mob.m_20334_(0,-1,0);
                    this.mob.setAnimationState(40);
                    animTime=0;
                }
            }
            // A longer, higher dash. Example: aim2d (1,0) gives offset (-14.14, 14.14), and
            // velocity times 0.08 gives (-1.13, 0.25, 1.13). Tick 10 returns to state 0 and starts
            // the cooldown.
            case 11 ->
            {
                animTime++;

                if(animTime==3){
                    startX = this.mob.m_20185_();
                    startY = this.mob.m_20186_();
                    startZ = this.mob.m_20189_();
                    destX = startX + 20*(aim2d.f_82471_* Math.cos(Math.PI /4)-aim2d.f_82470_* Math.sin(Math.PI /4));
                    destY = startY;
                    destZ = startZ + 20*(aim2d.f_82470_* Math.cos(Math.PI /4)+aim2d.f_82471_* Math.sin(Math.PI /4));
                    performLightAttack();
                    summonWind();
                    this.mob.m_5496_(SoundEvents.f_12591_,2,0.6f);
                    this.mob.m_5496_(SoundEvents.f_12090_,0.8f,1.2f);
                }
                if(animTime>=3){
                    this.mob.m_20334_((destX-startX)*0.08,0.25,(destZ-startZ)*0.08);
                    this.mob.m_5496_(SoundEvents.f_12591_,2,0.6f);
                    summonWindParticles();
                }
                if(animTime>=10){
                    this.mob.setAnimationState(0);
                    animTime=0;
                    resetAttackCooldown();
                }
            }
            // Straight lunge of 10 along the aim. Ticks 3 to 9 push at 1.2 per tick, rising 0.10,
            // with a hit every tick. From tick 10 the push halves to 0.6, sinking 0.05. Extra hits
            // land on tick 12 and on every tick from 14, and tick 16 adds the yellow ring.
            case 12 ->
            {
                animTime++;

                if(animTime==3){
                    startX = this.mob.m_20185_();
                    startY = this.mob.m_20186_();
                    startZ = this.mob.m_20189_();
                    destX = startX + 10.0f*(aim2d.f_82470_);
                    destY = startY;
                    destZ = startZ + 10.0f*(aim2d.f_82471_);
                    this.mob.m_5496_(SoundEvents.f_12591_,2,0.6f);
                    this.mob.m_5496_(SoundEvents.f_12090_,0.8f,1.2f);
                }
                // Example: aim2d (0,1) gives dest offset (0, 10), so velocity is (0, 0.10, 1.2) on
                // each of these seven ticks.
                if(animTime>=3&&animTime<10){
                    this.mob.m_20334_((destX-startX)*0.12,0.10,(destZ-startZ)*0.12);
                    performLightAttack();
                    this.mob.m_5496_(SoundEvents.f_12591_,2,0.6f);
                    summonWindParticles();
                }
                if(animTime==12){
                    performLightAttack();
                    this.mob.m_5496_(SoundEvents.f_12317_,2,0.6f);
                }
                if(animTime>=10){
                    this.mob.m_20334_((destX-startX)*0.06,-0.05,(destZ-startZ)*0.06);
                    this.mob.m_5496_(SoundEvents.f_12591_,2,0.6f);
                    summonWindParticles();
                }
                // Before tick 14 the mob's m_5618_ is fed m_20155_().f_82471_ each tick. From tick
                // 14 that call stops and the hits begin instead.
                if(animTime>=14) {
                    performLightAttack();
                    summonWindParticles();
                }
                else
                    this.mob.m_5618_(this.mob.m_20155_().f_82471_);
                if(animTime==16){
                    this.mob.m_5496_(SoundEvents.f_12317_,2,0.6f);
                    summonLightningParticlesAround();
                }
                // At tick 23 a target 20 or more away by m_20270_ ends the combo with only a
                // 4-tick cooldown. A closer target chains into the 40 → 41 → 31 → 22 sequence.
                if(animTime>=23){
                    if(this.mob.m_20270_(target)>=20){
                        this.mob.setAnimationState(0);
                        ticksUntilNextAttack=4;
                    }
                    else
                        this.mob.setAnimationState(40);
                    animTime=0;
                }
            }
            // Hit on tick 5, then on tick 9 it chains straight into state 30 without a cooldown.
            // m_26517_(0.0) is called on the navigation every tick.
            case 20 ->
            {
                animTime++;
                this.mob.m_21573_().m_26517_(0.0);
                if(animTime==5){
                    performLightAttack();
                }
                if (animTime>=9) {
                    this.mob.setAnimationState(30);
                    animTime=0;
                }
            }
            // Single hit on tick 6. Tick 11 returns to 0 and starts the cooldown.
            case 21 ->
            {
                animTime++;
                this.mob.m_21573_().m_26517_(0.0);
                if(animTime==6){
                    performLightAttack();
                }
                if (animTime>=11) {
                    this.mob.setAnimationState(0);
                    resetAttackCooldown();
                    animTime=0;
                }
            }

            // Hit on tick 4, end on tick 11. This is the only melee state here without the
            // m_26517_ call, and it is entered from state 31.
            case 22->
            {
                animTime++;


                if(animTime==4){
                    performLightAttack();
                }
                if(animTime>=11) {
                    animTime=0;
                    resetAttackCooldown();
                    this.mob.setAnimationState(0);
                }

            }
            // Slam on tick 7, end on tick 16.
            case 23 ->
            {
                animTime++;
                this.mob.m_21573_().m_26517_(0.0);
                if(animTime==7){
                    performSlamAttack();
                }
                if (animTime>=16) {
                    this.mob.setAnimationState(0);
                    resetAttackCooldown();
                    animTime=0;
                }
            }
            // Two bolts: tick 21 strikes 10 above the mob, and tick 30 strikes the target's
            // position at that tick. Tick 36 ends the state.
            case 24 ->
            {
                animTime++;
                this.mob.m_21573_().m_26517_(0.0);
                if(animTime==21){
                    LightningBolt lightningboltentity = new LightningBolt(EntityType.f_20465_, mob.f_19853_);
                    lightningboltentity.m_6034_(this.mob.m_20182_().f_82479_, this.mob.m_20182_().f_82480_ + 10, this.mob.m_20182_().f_82481_);
                    this.mob.f_19853_.m_7967_(lightningboltentity);
                }
                if(animTime==30){
                    LightningBolt lightningboltentity = new LightningBolt(EntityType.f_20465_, mob.f_19853_);
                    lightningboltentity.m_6034_(target.m_20182_().f_82479_, target.m_20182_().f_82480_, target.m_20182_().f_82481_);
                    this.mob.f_19853_.m_7967_(lightningboltentity);
                }
                if (animTime>=36) {
                    this.mob.setAnimationState(0);
                    resetAttackCooldown();
                    animTime=0;
                }
            }
            // Follow-up reached from states 20 and 52. Hit on tick 5, end with cooldown on tick
            // 12.
            case 30 ->
            {
                animTime++;
                if(animTime==5){
                    performLightAttack();
                }
                if(animTime>=12) {
                    animTime=0;
                    resetAttackCooldown();
                    this.mob.setAnimationState(0);
                }
            }
            // Hit on tick 4, then at tick 7 it hands over to state 22, which sets the cooldown.
            case 31 ->
            {
                animTime++;
                this.mob.m_21573_().m_26517_(0.0);
                if(animTime==4){
                    performLightAttack();
                }
                if(animTime>=7) {
                    this.mob.setAnimationState(22);
                    animTime=0;
                }
            }
            // First half of a double wind strike. Tick 5 hits and fires the 17-projectile ring,
            // then tick 10 moves to state 36, which repeats that on its tick 2.
            case 35 ->
            {
                animTime++;this.mob.m_21573_().m_26517_(0.0);

                if(animTime==5){
                    performLightAttack();
                    summonWind();}
                if(animTime>=10) {
                    this.mob.setAnimationState(36);
                    animTime=0;
                }
            }
            case 36 ->
            {
                animTime++;this.mob.m_21573_().m_26517_(0.0);
                if(animTime==2){
                    performLightAttack();
                    summonWind();}
                if(animTime>=10) {
                    this.mob.setAnimationState(0);
                    animTime=0;
                    resetAttackCooldown();
                }
            }
            // Ten ticks of forward creep at 0.25 per tick along the aim, while doMovement keeps
            // steering. It always leads into state 41.
            case 40 ->
            {
                animTime++;
                this.mob.m_20334_(aim2d.f_82470_*0.25,0.001,aim2d.f_82471_*0.25);
                doMovement(target,distance);

                if (animTime>=10) {
                    this.mob.setAnimationState(41);
                    animTime=0;
                }
            }
            // Three more ticks of creep, a hit on tick 4, then on tick 7 the same distance-20 test
            // as state 12 chooses between ending with cooldown and chaining into state 31.
            case 41 ->
            {
                animTime++;
                if (animTime<=3) {
                    this.mob.m_20334_(aim2d.f_82470_ * 0.25, 0.001, aim2d.f_82471_ * 0.25);
                }
                if (animTime == 4) {
                    performLightAttack();
                }

                if (animTime >= 7) {
                    if (this.mob.m_20270_(target) >= 20) {
                        this.mob.setAnimationState(0);
                        this.resetAttackCooldown();
                    }
                    else
                        this.mob.setAnimationState(31);
                    animTime = 0;
                }
            }
            // Leap. On ticks 1 and 2 the mob is given upward velocity 1.6. Tick 3 fixes a point
            // 100 ahead. Ticks 4 to 12 zero the velocity, hanging the mob while it looks at that
            // point, then state 51 starts.
            case 50 ->
            {
                animTime++;
                if (animTime>=1 && animTime<3) {
                    this.mob.m_20334_(0,1.6,0);
                }
                if (animTime==3){
                    startX = this.mob.m_20185_();
                    startY = this.mob.m_20186_();
                    startZ = this.mob.m_20189_();
                    destX = startX + aim2d.f_82470_*100;
                    destY = startY;
                    destZ = startZ + aim2d.f_82471_*100;
                }
                if (animTime>3){
                    this.mob.m_20334_(0,0,0);
                    this.mob.m_21563_().m_24946_(destX,destY,destZ);
                    this.mob.m_5618_(this.mob.m_20155_().f_82471_);
                }
                if (animTime>=12) {
                    this.mob.setAnimationState(51);
                    animTime=0;
                }
            }
            // Dive toward the state-50 point. Example: aim2d (1,0) gives velocity (0.8, -0.5, 0)
            // each tick, with a hit every tick. It ends on m_20096_() or after 100 ticks,
            // whichever comes first.
            case 51 ->
            {
                animTime++;
                this.mob.m_20334_((destX-startX)*0.008,-0.5f,(destZ-startZ)*0.008);
                this.mob.m_5618_(this.mob.m_20155_().f_82471_);
                performLightAttack();
                summonWindParticles();
                this.mob.m_21563_().m_24946_(destX,destY,destZ);
                if (this.mob.m_20096_() || animTime>=100) {
                    this.mob.m_5496_(SoundEvents.f_12090_,2,1.2f);
                    this.mob.setAnimationState(52);
                    animTime=0;
                }
            }
            // Landing hit on tick 2. Tick 8 starts the cooldown and moves to state 30, which
            // resets the cooldown again when it finishes.
            case 52 ->
            {
                animTime++;
                if (animTime==2){
                    performLightAttack();
                    this.mob.m_5496_(SoundEvents.f_12090_,2,1.8f);
                }
                if (animTime>=8) {
                    this.mob.setAnimationState(30);
                    animTime=0;
                    resetAttackCooldown();
                }
            }
            // Charge. Tick 6 fixes a point 100 ahead. Ticks 6 to 11 move at 1.0 per tick along the
            // aim with a hit each tick, then state 61 continues the charge.
            case 60 ->
            {
                animTime++;
                if (animTime==6){
                    startX = this.mob.m_20185_();
                    startY = this.mob.m_20186_();
                    startZ = this.mob.m_20189_();
                    destX = startX + aim2d.f_82470_*100;
                    destY = startY;
                    destZ = startZ + aim2d.f_82471_*100;
                    this.mob.m_5496_(SoundEvents.f_12090_,2,1.2f);
                }
                if (animTime>=6){
                    this.mob.m_21563_().m_24946_(destX,destY,destZ);
                    this.mob.m_20334_((destX-startX)*0.01,0.01,(destZ-startZ)*0.01);
                    summonWindParticles();
                    performLightAttack();
                }
                if (animTime>=12) {
                    this.mob.setAnimationState(61);
                    animTime=0;
                }
            }
            // Fourteen more ticks at 1.0 per tick, using dest and start from state 60, with a hit
            // each tick. It then chains into 31 → 22.
            case 61 ->
            {
                animTime++;
                this.mob.m_20334_((destX-startX)*0.01,0,(destZ-startZ)*0.01);
                performLightAttack();
                this.mob.m_21563_().m_24946_(destX,destY,destZ);
                summonWindParticles();
                this.mob.m_5618_(this.mob.m_20155_().f_82471_);
                if (animTime>=14) {
                    this.mob.m_5496_(SoundEvents.f_12090_,2,1.2f);
                    this.mob.setAnimationState(31);
                    animTime=0;
                }
            }
            // Ranged volley: a quiet sound on tick 8, six lightning projectiles on tick 15, and
            // the end on tick 25.
            case 70 ->
            {
                animTime++;
                this.mob.m_21573_().m_26517_(0.0);
                if (animTime==8){
                    this.mob.m_5496_(SoundEvents.f_12089_,0.3F,2.5f);
                }
                if (animTime==15){
                    shootLightning(this.mob,this.mob.f_19853_);
                    this.mob.m_5496_(SoundEvents.f_12089_,1F,2.5f);
                }
                if (animTime>=25) {
                    this.mob.setAnimationState(0);
                    animTime=0;
                    resetAttackCooldown();
                }
            }
            // Storm. Tick 17 fires the particle sphere and area damage. Ticks 17 through 80 drop
            // one projectile per tick, 64 in total, around the mob's current position. Tick 100
            // ends the state.
            case 71 ->
            {
                animTime++;
                this.mob.m_21573_().m_26517_(0.0);
                if (animTime==17){
                    doWrathOfTheGods();
                }
                if (animTime>=17 && animTime<=80){
                    tickLightningStorm(animTime,this.mob.m_20182_());
                }
                if (animTime>=100) {
                    this.mob.setAnimationState(0);
                    animTime=0;
                    resetAttackCooldown();
                }
            }
            // Spawns one turret 15 above the mob on tick 8, aimed at the current target, and ends
            // on tick 16.
            case 72 ->
            {
                animTime++;
                this.mob.m_21573_().m_26517_(0.0);
                if (animTime==8){
                    LightningTurretEntity bullet = new LightningTurretEntity(ProjectileInit.LIGHTNING_TURRET.get(), mob.m_183503_());
                    bullet.m_146884_(mob.m_20182_().m_82520_(0.0,15.0,0.0));
                    bullet.setOwner(mob);
                    bullet.setTarget(mob.m_5448_());
                    mob.f_19853_.m_7967_(bullet);
                }
                if (animTime>=16) {
                    this.mob.setAnimationState(0);
                    animTime=0;
                    resetAttackCooldown();
                }
            }
        }



        // Runs after the switch, so a state that resets the cooldown to 26 leaves 25 for the next
        // tick. The pickers can fire again on the 26th tick spent in state 0.
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
    }

    /**
     * Like checkForRangedAttack, this bypasses the random roll and enters its state as soon as the
     * cooldown reaches 0.
     */
    private void checkForPreciseAttack() {
        if (this.ticksUntilNextAttack <= 0) {
            this.mob.setAnimationState(72);
        }
    }

    /**
     * Keeps the mob looking at its target (30, 30 passed to m_24960_) and re-requests a path
     * toward the target only when the countdown is at 0.
     */
    protected void doMovement(LivingEntity target, Double distance){

        this.mob.m_21563_().m_24960_(this.mob.m_5448_(), 30.0F, 30.0F);
        ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
            // A recalculation needs the countdown at 0 and one of three things: the stored
            // position is still 0.0 in all three axes, m_20275_ from the target to that position
            // is at least 1.0, or a 5% random roll succeeds.
            if(this.ticksUntilNextPathRecalculation <= 0&&(this.pathedTargetX==0.0&&this.pathedTargetY==0.0&&this.pathedTargetZ==0.0 || target.m_20275_(this.pathedTargetX, this.pathedTargetY, this.pathedTargetZ) >= 1.0 || this.mob.m_21187_().nextFloat() < 0.05F)) {
                this.pathedTargetX = target.m_20185_();
                this.pathedTargetY = target.m_20186_();
                this.pathedTargetZ = target.m_20189_();
                // Base delay is 4 to 10 ticks. Example: nextInt returns 3 and distance is 400, so
                // the delay is 7 + 5 = 12. If m_5624_ then fails, another 15 is added, giving 27.
                this.ticksUntilNextPathRecalculation = 4 + this.mob.m_21187_().nextInt(7);
                if(canPenalize){
                    this.ticksUntilNextPathRecalculation +=this.failedPathFindingPenalty;
                    if(this.mob.m_21573_().m_26570_()!=null) {
                        Node finalPathPoint = this.mob.m_21573_().m_26570_().m_77395_();
                        // The penalty resets only when the current path's last node lies within 1
                        // of the target by m_20275_. A missing path or a missing or distant end
                        // node adds 10 instead.
                        if (finalPathPoint != null && target.m_20275_(finalPathPoint.f_77271_, finalPathPoint.f_77272_, finalPathPoint.f_77273_) < 1) {
                            this.failedPathFindingPenalty = 0;
                        } else {
                            this.failedPathFindingPenalty +=10;
                        }
                    }
                    else{
                        this.failedPathFindingPenalty +=10;
                    }
                }

                // Far targets are re-pathed less often: above 1024 the delay grows by 10, and
                // above 256 by 5.
                if (distance > 1024.0D) {
                    this.ticksUntilNextPathRecalculation += 10;
                } else if (distance > 256.0D) {
                    this.ticksUntilNextPathRecalculation += 5;
                }

                if (!this.mob.m_21573_().m_5624_(target, this.speedModifier)) {
                    this.ticksUntilNextPathRecalculation += 15;
                }


            }
    }
    /**
     * Roll 0 to 2047. r 0–100 gives state 20 (101 values), 101–200 gives 21 (100), 201–260 gives
     * 23 (60), and 261–300 gives 31 (40). The remaining 1747 values leave the state unchanged, so
     * roughly 15% of eligible ticks start a melee attack.
     */
    protected void checkForCloseRangeAttack(double distance, double reach) {
        if (distance <= reach && this.ticksUntilNextAttack <= 0) {
            int r = mob.m_21187_().nextInt(2048);
            if(r<=100){
                mob.setAnimationState(20);
            }
            else if(r<=200){
                mob.setAnimationState(21);
            }
            else if(r<=260){
                mob.setAnimationState(23);
            }
            else if(r<=300){
                mob.setAnimationState(31);
            }
        }
    }

    /**
     * Enters the ranged volley state 70 directly once the cooldown is 0, with no distance check.
     */
    protected void checkForRangedAttack() {
        if (this.ticksUntilNextAttack <= 0) {
            this.mob.setAnimationState(70);
        }
    }

    /**
     * Runs whenever the cooldown is 0, regardless of distance. Of 2048 rolls: 11 give 24, 20 give
     * 60, 30 each give 10, 11 and 50, 40 give 35, 60 give 12, 80 give 70, and 25 each give 71 and
     * 72. The other 1697 values do nothing.
     */
    protected void checkForLongRangeAttack() {
        if (this.ticksUntilNextAttack <= 0) {
            int r = mob.m_21187_().nextInt(2048);
            if(r<=10){
                mob.setAnimationState(24);
            }
            else if(r<=30){
                mob.setAnimationState(60);
            }
            else if(r<=60){
                mob.setAnimationState(10);
            }
            else if(r<=90){
                mob.setAnimationState(11);
            }
            else if(r<=130){
                mob.setAnimationState(35);
            }
            else if(r<=160){
                mob.setAnimationState(50);
            }
            else if(r<=220){
                mob.setAnimationState(12);
            }
            else if(r<=300){
                mob.setAnimationState(70);
            }
            else if(r<=325){
                mob.setAnimationState(71);
            }
            else if(r<=350){
                mob.setAnimationState(72);
            }



        }
    }




    /**
     * Called once per tick by several states (12, 51, 60, 61), so those states request a hit on
     * every tick. The helper receives the mob's current position with the arguments 5, -π/4, π/4,
     * 1 and 5.
     */
    protected void performLightAttack() {
        Vec3 pos = this.mob.m_20182_();
        this.mob.m_5496_(SoundEvents.f_12317_, 2.0F, 0.2f);
        AttackHitboxHelpers.LargeAttack(this.mob, pos, 5,-Math.PI/4,Math.PI/4,1,5);
    }

    /**
     * The centre point lies 2.2 ahead along the raw look vector's x and z, so looking up or down
     * shortens it. The bolt lands 2.4 further out. m_7327_ is applied to every living entity in
     * the box except the mob itself, and the mob also gets effect f_19607_ for 20 ticks at
     * amplifier 40.
     */
    protected void performSlamAttack() {
        Level worldIn = this.mob.f_19853_;
        Vec3 pos = this.mob.m_20182_();
        Vec3 aim = this.mob.m_20154_();
        double x = pos.f_82479_+2.2*aim.f_82479_;
        double y = pos.f_82480_;
        double z = pos.f_82481_+2.2*aim.f_82481_;
        LightningBolt lightningboltentity = new LightningBolt(EntityType.f_20465_, worldIn);
        lightningboltentity.m_6034_(x+2.4*aim.f_82479_,y,z+2.4*aim.f_82481_);
        worldIn.m_7967_(lightningboltentity);
        this.mob.m_7292_(new MobEffectInstance(MobEffects.f_19607_,20,40));
        // The box spans 5.2 by 5.2 horizontally around the centre point, and from 1.6 below to 3.2
        // above the mob's feet level.
        AABB scanAbove =new AABB(x-2.6,y-1.6,z-2.6,x+2.6,y+3.2,z+2.6);
        List<LivingEntity> entities = new ArrayList<>(worldIn.m_45976_(LivingEntity.class, scanAbove));
        if (!entities.isEmpty()) {
            for (int i = 0; i < entities.size(); ++i) {
                LivingEntity entity = entities.get(i);
                if (entity != this.mob) {
                    this.mob.m_7327_(entity);
                }
            }
        }
    }


    /**
     * Spawns 17 wind projectiles (i from -8 to 8) on a circle of radius 0.8 around the mob. The
     * circle is rotated to the horizontal aim, and every projectile moves with the aim's x and z
     * scaled by 0.15.
     */
    protected void summonWind() {
        Level worldIn = this.mob.f_19853_;
        Vec3 pos = this.mob.m_20182_();
        Vec3 aim = this.mob.m_20154_();
        Vec2 aim2d = new Vec2((float) (aim.f_82479_/Math.hypot(aim.f_82479_,aim.f_82481_)),(float) (aim.f_82481_/Math.hypot(aim.f_82479_,aim.f_82481_)));
        for(int i=-8; i<=8;i++) {
            WindNoCollisionsProjectileEntity bullet = new WindNoCollisionsProjectileEntity(ProjectileInit.WIND_NO_COLLISION.get(), worldIn, mob);
            // i·π/8 runs from -π to π, so i = -8 and i = 8 both sit directly behind the mob, while
            // i = 0 sits directly in front.
            double x = pos.f_82479_ + 0.8*(aim2d.f_82470_* Math.cos(i* Math.PI /8)-aim2d.f_82471_* Math.sin(i* Math.PI /8));
            double z = pos.f_82481_ + 0.8*(aim2d.f_82471_* Math.cos(i* Math.PI /8)+aim2d.f_82470_* Math.sin(i* Math.PI /8));
            // Heights climb 0.15 per step, from 1.2 below the mob's position at i = -8 to 1.2
            // above it at i = 8.
            double y = pos.f_82480_ + 0.15*i;

            // Both sounds are played inside the loop, so one call plays 34 sounds.
            this.mob.m_5496_(SoundEvents.f_12317_, 2.0F, 0.2f);
            this.mob.m_5496_(SoundEvents.f_12639_, 2.0F, 0.4f);
            bullet.m_6034_(x, y, z);
            bullet.f_36813_ = aim.f_82479_ * 0.15;
            bullet.f_36814_ = 0;
            bullet.f_36815_ = aim.f_82481_ * 0.15;
            bullet.setBaseDamage(14.0f);
            bullet.setMaxLifeTime(100);
            bullet.setSize(1f);
            worldIn.m_7967_(bullet);
        }
    }

    /**
     * Spawned only on a ServerLevel, one particle per point with speed 0.4. Callers invoke it
     * every tick during dashes and charges.
     */
    protected void summonWindParticles() {
        Level worldIn = this.mob.f_19853_;
        ParticleOptions moonlight = ParticleTypes.f_123813_;

        Vec3 pos = this.mob.m_20182_();
        double x0 = pos.f_82479_;
        double y0 = pos.f_82480_;
        double z0 = pos.f_82481_;

        for(int i=0; i<=16;i++) {
            for (int k = -4; k <= 4; k++) {
                // The radius is 0.8 times j times cos(i*pi/8). That value turns negative for i past
                // 8, which mirrors the point through the centre. Each call gives 17 * 9 * 3 = 459
                // particles. The angles are fixed to the world, not relative to the aim.
                for(int j=1;j<=3;j++)
                {
                    double x = x0 + (0.8*j* Math.cos(i* Math.PI /8)* Math.cos(k* Math.PI /8));
                    double y = y0;
                    double z = z0 + (0.8*j* Math.cos(i* Math.PI /8)* Math.sin(k* Math.PI /8));
                    if (worldIn instanceof ServerLevel) {
                        ((ServerLevel)worldIn).m_8767_(moonlight, x, y, z,1, 0, 0, 0, 0.4);
                    }
                }
            }
        }
    }

    /**
     * Draws a ring of yellow dust, radius 2.5, 2 above the mob, on a ServerLevel only.
     */
    protected void summonLightningParticlesAround() {
        Level worldIn = this.mob.f_19853_;
        ParticleOptions lightning = new DustParticleOptions(new Vector3f(1, 1, 0), 1);

        Vec3 pos = this.mob.m_20182_();
        double x0 = pos.f_82479_;
        double y0 = pos.f_82480_;
        double z0 = pos.f_82481_;

        // k runs 0 to 64 at π/8 steps, which is four full turns plus one. Only 16 distinct
        // positions exist, and each one is drawn four or five times.
        for(int k=0; k<=64;k++) {
            double x = x0 + 2.5*Math.cos(k* Math.PI /8);
            double y = y0 + 2.0f;
            double z = z0 + 2.5*Math.sin(k* Math.PI /8);
            if (worldIn instanceof ServerLevel) {
                ((ServerLevel)worldIn).m_8767_(lightning, x, y, z,1, 0, 0, 0, 0.4);
            }
        }
    }


    /**
     * Launches six lightning projectiles in a line along the shooter's look vector, starting 3
     * ahead and 6 up. Every one is given this.mob's current target, not the shooter's, and moves
     * at 0.2 times the look vector.
     */
    protected void shootLightning(Mob shooter, Level worldIn) {
        Vec3 pos = shooter.m_20182_();
        Vec3 aim = shooter.m_20154_();
        double x = pos.f_82479_+aim.f_82479_*3.0f;
        double y = pos.f_82480_+aim.f_82480_*3+6;
        double z = pos.f_82481_+aim.f_82481_*3;

        shooter.m_5496_(SoundEvents.f_12089_, 0.5F, 3.0f);
        for(int i=0; i<=5;i++) {
            LightningProjectileEntity bullet = new LightningProjectileEntity(ProjectileInit.LIGHTNING.get(), worldIn, shooter);
            bullet.m_5602_(shooter);
            bullet.setTarget(this.mob.m_5448_());
            bullet.setBaseDamage(10.0f);
            bullet.setMaxLifeTime(100);
            // Spacing grows 0.25 per projectile. Example: for i = 5 the extra offset is 2.75 times
            // the aim horizontally and 2.25 times it vertically.
            bullet.m_6034_(x + aim.f_82479_ * (1.5+0.25*i), y + aim.f_82480_ * (1+0.25*i), z + aim.f_82481_ * (1.5+0.25*i));
            bullet.f_36813_ = aim.f_82479_ * 0.2;
            bullet.f_36814_ = aim.f_82480_ * 0.2;
            bullet.f_36815_ = aim.f_82481_ * 0.2;

            worldIn.m_7967_(bullet);
        }

    }


    /**
     * Spawns one sword-spear projectile per call, 18 above a random point around pos, falling at
     * 0.4 per tick. The time argument is not read.
     */
    protected void tickLightningStorm(int time, Vec3 pos) {
        double x;
        double y;
        double z;
        // 12 * randomAngle * angleStep equals 2*pi*randomAngle, so the angle covers a full
        // circle. The radius runs from 5 up to just under 30.
        double angleStep = 2*Math.PI/12;
        float randomRadius= mob.m_21187_().nextFloat();
        // The radius draws from the mob's random source, while the angle draws from the level's
        // m_5822_ source.
        float randomAngle= mob.f_19853_.m_5822_().nextFloat();
        SwordSpearProjectileEntity bullet = new SwordSpearProjectileEntity(ProjectileInit.SWORDSPEAR.get(), mob.f_19853_,mob);
        x = pos.f_82479_+(5 + 25.0F*randomRadius)*Math.cos(12.0F*randomAngle*angleStep);
        z = pos.f_82481_+(5 + 25.0F*randomRadius)*Math.sin(12.0F*randomAngle*angleStep);
        y = pos.f_82480_+18;

        bullet.m_5602_(mob);
        bullet.m_6034_(x, y, z);
        bullet.f_36813_ = 0;
        bullet.f_36815_ = 0;
        bullet.f_36814_ = -0.4;
        mob.f_19853_.m_7967_(bullet);
    }


    /**
     * Draws a particle sphere of radius 9 centred 10 above the mob. Every living entity in the box
     * other than the mob takes 8 damage and then gets an m_147240_ call whose values shrink with
     * the square of its distance to the sphere centre.
     */
    protected void doWrathOfTheGods() {
        Level worldIn = this.mob.f_19853_;
        this.mob.m_5496_(SoundEvents.f_11913_, 2.0F, 1.4f);
        ParticleOptions force = ParticleTypes.f_123759_;

        Vec3 pos = this.mob.m_20182_();
        double x0 = pos.f_82479_;
        double y0 = pos.f_82480_+10;
        double z0 = pos.f_82481_;

        // 65 × 65 = 4225 particle calls, one per point, and only on a ServerLevel. Both angles run
        // the full 0 to 2π.
        for(int i=0; i<=64;i++) {
            for (int k = 0; k <= 64; k++) {
                double x = x0 + 9*Math.cos(i* Math.PI/32)* Math.cos(k* Math.PI /32);
                double y = y0 + 9*Math.sin(i* Math.PI /32);
                double z = z0 + 9*Math.cos(i* Math.PI /32)* Math.sin(k* Math.PI /32);
                if (worldIn instanceof ServerLevel) {
                    ((ServerLevel)worldIn).m_8767_(force, x, y, z,1, 0, 0, 0, 0.0f);
                }
            }
        }

        // The box is 20 wide around the mob and reaches from 4 below to 20 above the mob's feet,
        // since y0 is already 10 up.
        AABB scanAbove =new AABB(pos.f_82479_-10,y0-14,pos.f_82481_-10,pos.f_82479_+10,y0+10,pos.f_82481_+10);
        List<LivingEntity> entities =  new ArrayList<>(worldIn.m_45976_(LivingEntity.class, scanAbove));
        if (!entities.isEmpty()) {
            for (int n = 0; n < entities.size(); ++n) {
                LivingEntity entity = entities.get(n);
                if (entity != this.mob ) {
                    Vec3 targetPos = entity.m_20182_();
                    entity.m_6469_(DamageSource.m_19370_(this.mob), 8.0f);
                    // d is measured from the sphere centre, 10 above the mob. Example: an entity
                    // on the ground 5 east gives d² = 25 + 100 = 125. The arguments then are
                    // 10/125 = 0.08, -5/125 = -0.04 and 0.
                    double d = Math.sqrt((targetPos.f_82479_-pos.f_82479_)*(targetPos.f_82479_-pos.f_82479_)+(targetPos.f_82481_-pos.f_82481_)*(targetPos.f_82481_-pos.f_82481_)+(targetPos.f_82480_-y0)*(targetPos.f_82480_-y0));
                    entity.m_147240_((float) ((y0 - entity.m_20186_()) / (d * d)), (this.mob.m_20185_() - entity.m_20185_()) / (d * d), (this.mob.m_20189_() - entity.m_20189_()) / (d * d));
                }
            }

        }
    }

    /**
     * A value of 26 lets the pickers fire again after 25 further idle ticks, because of the
     * decrement at the end of m_8037_.
     */
    protected void resetAttackCooldown() {
        this.ticksUntilNextAttack = 26;
    }

    /**
     * Computed as width·3·width·2 plus the target's width, which is 6w² + the target width.
     * Example: mob width 2.0 and target width 0.6 give 24.6.
     */
    protected double getAttackReachSqr(LivingEntity attackTarget) {
        return this.mob.m_20205_()*3 * this.mob.m_20205_()*2 + attackTarget.m_20205_();
    }

}
