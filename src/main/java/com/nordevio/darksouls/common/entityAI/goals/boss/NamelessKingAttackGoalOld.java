/*
 * Runs a boss mob's combat as a Goal. m_8036_ limits how often its start check runs by
 * attackInterval, and it needs a live target that either has a path or is within reach; m_8045_
 * decides whether to keep running. Each m_8037_ call branches on the mob's animation state. An
 * attack state counts calls in animTime, fires hitboxes, projectiles, lightning, particles or
 * velocity at fixed counts, then hands off to another state or returns to 0 with a cooldown. Any
 * other state paths toward the target and rolls random numbers to pick the next attack. animTime,
 * the start/dest coordinates and ticksUntilNextAttack persist between calls, so a state can read
 * values an earlier state left.
 */
package com.nordevio.darksouls.common.entityAI.goals.boss;

import com.mojang.math.Vector3f;
import com.nordevio.darksouls.common.entities.mobs.bosses.NamelessKingEntity;
import com.nordevio.darksouls.common.entities.projectiles.LightningProjectileEntity;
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

public class NamelessKingAttackGoalOld extends Goal {
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;

    protected final NamelessKingEntity mob;

    private Path path;
    private double pathedTargetX;
    private double pathedTargetY;
    private double pathedTargetZ;
    private int ticksUntilNextPathRecalculation;
    /**
     * Counts down by one at the end of every m_8037_ call, floored at 0, whatever the state;
     * attacks are only rolled once it reaches 0. resetAttackCooldown sets it to 26, and a
     * far-ending dash sets it to 4.
     */
    private int ticksUntilNextAttack;
    /**
     * Used twice: as the minimum gameTime gap between full m_8036_ checks, and as the base of the
     * 26-call cooldown in resetAttackCooldown.
     */
    private final int attackInterval = 20;
    private long lastCanUseCheck;
    /**
     * Grows by 10 for each recalculation in doMovement whose current path does not end within 1 of
     * the target, and is added to the recalculation delay; it returns to 0 once a path ends near
     * the target.
     */
    private int failedPathFindingPenalty = 0;
    private boolean canPenalize = false;

    /**
     * Calls spent in the current animation state. Each branch increments it before its checks, so
     * the first call in a state sees 1. Every state transition sets it back to 0, and so does
     * m_8056_; m_8041_ does not.
     */
    private int animTime = 0;
    /**
     * Destination and start of a leap, dash or charge, recorded on the state's action call.
     * Velocity is a fraction of (dest - start): a 10-block offset times 0.12 gives 1.2 per call.
     * States 51 and 61 reuse the values that 50 and 60 recorded.
     */
    private double destX;
    private double destY;
    private double destZ;
    private double startX;
    private double startY;
    private double startZ;

    public NamelessKingAttackGoalOld(NamelessKingEntity entityIn, double speedIn, boolean followNotSeeing) {
        this.mob = entityIn;
        this.speedModifier = speedIn;
        this.followingTargetEvenIfNotSeen = followNotSeeing;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean m_8036_() {
        // Throttle: with the last full check at 100, a call at 115 returns false at once, while a
        // call at 120 proceeds and records 120.
        long gameTime = this.mob.f_19853_.m_46467_();
        if (gameTime - this.lastCanUseCheck < attackInterval) {
            return false;
        } else {
            this.lastCanUseCheck = gameTime;
            LivingEntity livingentity = this.mob.m_5448_();
            if (livingentity == null) {
                return false;
            } else if (!livingentity.m_6084_()) {
                return false;
            } else {
                // In this branch a new path is computed only when the countdown reaches 0; in
                // between, it returns true without one. 4 + nextInt(7) gives a delay of 4 to 10.
                if(canPenalize) {
                    if (--this.ticksUntilNextPathRecalculation <= 0) {
                        this.path = this.mob.m_21573_().m_6570_(livingentity, 0);
                        this.ticksUntilNextPathRecalculation = 4 + this.mob.m_21187_().nextInt(7);
                        return this.path != null;
                    }
                    else {
                        return true;
                    }
                }
                // Without a path the goal can still start, but only if the target's m_20275_ value
                // is within the getAttackReachSqr value. In that case m_8056_ receives a null
                // path.
                this.path = this.mob.m_21573_().m_6570_(livingentity, 0);
                if (this.path != null) {
                    return true;
                }
                else {
                    return this.getAttackReachSqr(livingentity) >= this.mob.m_20275_(livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_());
                }
            }
        }
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    public boolean m_8045_() {
        LivingEntity livingentity = this.mob.m_5448_();
        if (livingentity == null) {
            return false;
        } else if (!livingentity.m_6084_()) {
            return false;
        } else if (!this.followingTargetEvenIfNotSeen) {
            // When unseen targets are not followed, continuing depends only on the navigation's
            // m_26571_ being false, and the player checks below are skipped.
            return !this.mob.m_21573_().m_26571_();
        } else if (!this.mob.m_21444_(livingentity.m_142538_())) {
            return false;
        } else {
            // A target that is not a Player always passes; a Player passes only when both m_5833_
            // and m_7500_ are false.
            return !(livingentity instanceof Player) || !livingentity.m_5833_() && !((Player)livingentity).m_7500_();
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    public void m_8056_() {
        this.mob.m_21573_().m_26536_(this.path, this.speedModifier);
        this.mob.m_21561_(true);
        // Zeroing both counters lets the first m_8037_ call repath and roll an attack at once;
        // state 0 is the branch that chooses the next attack.
        this.ticksUntilNextPathRecalculation = 0;
        this.ticksUntilNextAttack = 0;
        this.animTime = 0;
        this.mob.setAnimationState(0);
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void m_8041_() {
        LivingEntity livingentity = this.mob.m_5448_();
        // The target is cleared only when EntitySelector.f_20406_ rejects it, so a valid target is
        // kept for the next start.
        if (!EntitySelector.f_20406_.test(livingentity)) {
            this.mob.m_6710_(null);
        }
        // Dropping to state 0 stops an interrupted attack from resuming. animTime is left as it is
        // until m_8056_ clears it.
        this.mob.setAnimationState(0);
        this.mob.m_21561_(false);
        this.mob.m_21573_().m_26573_();
    }


    public void m_8037_() {
        // m_8045_ returns false for a null target, and a null here would throw on the next line.
        LivingEntity target = this.mob.m_5448_();
        double distance = this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        double reach = getAttackReachSqr(target);
        int animState = this.mob.getAnimationState();
        Vec3 aim = this.mob.m_20154_();
        // Horizontal unit aim: the x and z of m_20154_ divided by their hypot. For example, aim
        // (0.6, -0.5, 0.8) has hypot 1.0 and gives (0.6, 0.8). Later states rotate and scale this
        // vector.
        Vec2 aim2d = new Vec2((float)(aim.f_82479_/Math.hypot(aim.f_82479_, aim.f_82481_)), (float)(aim.f_82481_/Math.hypot(aim.f_82479_, aim.f_82481_)));

        // Timeline: burst at 27, one falling sword projectile per call from 27 to 100 (74 in
        // total), then back to 0 with a cooldown at 150.
        if(animState==71){ ///Wrath of the Gods + Lightning Storm
            ++this.animTime;
            this.mob.m_21573_().m_26517_(0);
            if(animTime==27){
                doWrathOfTheGods();
            }
            if(animTime>=27 && animTime<=100){
                    tickLightningStorm(animTime, this.mob.m_20182_());
            }
            if(animTime>=150){
                this.mob.setAnimationState(0);
                animTime=0;
                resetAttackCooldown();
            }
        }
        else if(animState==70){ ///Lightning Shot
            ++this.animTime;
            this.mob.m_21573_().m_26517_(0);
            if(animTime==12) this.mob.m_5496_(SoundEvents.f_12089_, 0.3F, 2.5F);
            if(animTime==27){
                shootLightning(this.mob, this.mob.f_19853_);
            }

            if(animTime>=31){
                this.mob.setAnimationState(0);
                animTime=0;
                resetAttackCooldown();
            }
        }else if(animState==10){ ///Diagonal Wind Leap
            ++this.animTime;

            if(animTime==10){
                startX = this.mob.m_20185_();
                startY = this.mob.m_20186_();
                startZ = this.mob.m_20189_();
                destX = startX + 10*(aim2d.f_82470_*Math.cos(Math.PI/4)-aim2d.f_82471_*Math.sin(Math.PI/4));
                destY = startY;
                destZ = startZ + 10*(aim2d.f_82471_*Math.cos(Math.PI/4)+aim2d.f_82470_*Math.sin(Math.PI/4));
                performLightAttack();
                summonWind();
                this.mob.m_5496_(SoundEvents.f_12591_, 2F, 0.6F);
                this.mob.m_5496_(SoundEvents.f_12090_, 0.8F, 1.2F);
            }

            if(animTime>=10){
                // This runs on call 18 as well, but the -1 downward velocity below replaces it
                // before the hand-off to 40, which happens without a cooldown.
                this.mob.m_20334_(0.12*(destX-startX), 0.2, 0.12*(destZ-startZ));
                summonWindParticles();
                this.mob.m_5496_(SoundEvents.f_12591_, 2F, 0.6F);
            }
            if(animTime>=18){
                this.mob.m_20334_(0,-1,0);
                this.mob.setAnimationState(40);
                animTime=0;
            }
        } else if(animState==11){ ///Diagonal Wind Leap
            ++this.animTime;

                if(animTime==5){
                    startX = this.mob.m_20185_();
                    startY = this.mob.m_20186_();
                    startZ = this.mob.m_20189_();
                    destZ = startZ + 20*(aim2d.f_82470_*Math.cos(Math.PI/4)+aim2d.f_82471_*Math.sin(Math.PI/4));
                    destY = startY;
                    destX = startX + 20*(aim2d.f_82471_*Math.cos(Math.PI/4)-aim2d.f_82470_*Math.sin(Math.PI/4));
                    performLightAttack();
                    summonWind();
                    this.mob.m_5496_(SoundEvents.f_12591_, 2F, 0.6F);
                    this.mob.m_5496_(SoundEvents.f_12090_, 0.8F, 1.2F);
                }

                if(animTime>=5){
                    this.mob.m_20334_(0.08*(destX-startX), 0.25, 0.08*(destZ-startZ));
                    this.mob.m_5496_(SoundEvents.f_12591_, 2F, 0.6F);
                    summonWindParticles();
                }
                if(animTime>=14){
                    this.mob.setAnimationState(0);
                    animTime=0;
                    resetAttackCooldown();
                }
        } else if(animState==12){ ///Forward Dash Attack

            ++this.animTime;
            if(animTime==5){
                startX = this.mob.m_20185_();
                startY = this.mob.m_20186_();
                startZ = this.mob.m_20189_();

                destZ = startZ + 10* aim2d.f_82471_;
                destY = startY;
                destX = startX + 10 * aim2d.f_82470_;

                this.mob.m_5496_(SoundEvents.f_12591_, 2F, 0.6F);
                this.mob.m_5496_(SoundEvents.f_12090_, 0.8F, 1.2F);
            }
            if(animTime>=5 && animTime<20) {
                this.mob.m_20334_(0.12*(destX-startX), 0.1, 0.12*(destZ-startZ));
                performLightAttack();
                this.mob.m_5496_(SoundEvents.f_12591_, 2F, 0.6F);
            }
            if(animTime==22){
                performLightAttack();
                this.mob.m_5496_(SoundEvents.f_12317_, 2F,0.6F);
            }
            if(animTime>=20){
                this.mob.m_20334_(0.06*(destX-startX), -0.05, 0.06*(destZ-startZ));
                this.mob.m_5496_(SoundEvents.f_12591_, 2F, 0.6F);
            }
            if(animTime>=25){
                performLightAttack();
                summonWindParticles();
            }else{
                this.mob.m_5618_(this.mob.m_20155_().f_82471_);
            }
            if(animTime==28){
                this.mob.m_5496_(SoundEvents.f_12317_, 2F, 0.6F);
                summonLightningParticlesAround();
            }
            if(animTime>=31){
                // If m_20270_ to the target is 20 or more, the dash ends with only a 4-call
                // cooldown; otherwise it chains into the state 40 approach with no cooldown.
                if(this.mob.m_20270_(target)>=20){
                    this.mob.setAnimationState(0);
                    ticksUntilNextAttack = 4;
                }else{
                    this.mob.setAnimationState(40);
                }
                animTime=0;
            }
        }else if(animState==20){ ///Weapon Light Attack
            // First hit of a combo: hit at 8, then state 30 at 10, which hits again at its own 8
            // and sets the cooldown at 12.
            ++this.animTime;
            this.mob.m_21573_().m_26517_(0);
            if(animTime==8){
                performLightAttack();
            }
            if(animTime>=10){
                this.mob.setAnimationState(30);
                animTime=0;
            }
        }else if(animState==21){ ///Weapon Light Attack
            ++this.animTime;
            this.mob.m_21573_().m_26517_(0);

            if(animTime==10){
                performLightAttack();
            }
            if(animTime>=13){
                this.mob.setAnimationState(0);
                resetAttackCooldown();
                animTime=0;
            }
        }else if(animState==22){ ///Weapon Light Attack
            ++this.animTime;
            if(animTime==8){
                performLightAttack();
            }
            if(animTime>=13){
                animTime=0;
                resetAttackCooldown();
                this.mob.setAnimationState(0);
            }
        }else if(animState==23){ ///Weapon Heavy Attack
            ++this.animTime;
            this.mob.m_21573_().m_26517_(0);

            if(animTime==12){
                performSlamAttack();
            }
            if(animTime>=20){
                this.mob.setAnimationState(0);
                resetAttackCooldown();
                animTime=0;
            }
        }else if(animState==24){ ///Lightning Circle+Strike
            // The first bolt lands 10 above the mob at call 45. The second is placed at the
            // target's position as read on call 55, so moving between the two calls changes where
            // it strikes.
            ++this.animTime;
            this.mob.m_21573_().m_26517_(0);

            if(animTime==45){
                LightningBolt lightning = new LightningBolt(EntityType.f_20465_, this.mob.f_19853_);
                lightning.m_6034_(this.mob.m_20182_().f_82479_, this.mob.m_20182_().f_82480_+10, this.mob.m_20182_().f_82481_);
                this.mob.f_19853_.m_7967_(lightning);
            }

            if(animTime==55){
                LightningBolt lightning = new LightningBolt(EntityType.f_20465_, this.mob.f_19853_);
                lightning.m_6034_(target.m_20182_().f_82479_, target.m_20182_().f_82480_, target.m_20182_().f_82481_);
                this.mob.f_19853_.m_7967_(lightning);
            }
            if(animTime>=56){
                this.mob.setAnimationState(0);
                resetAttackCooldown();
                animTime=0;
            }
        }  else if(animState==30){ ///Weapon Light Attack
            ++this.animTime;
            if(animTime==8){
                performLightAttack();
            }
            if(animTime>=12){
                animTime=0;
                resetAttackCooldown();
                this.mob.setAnimationState(0);
            }
        } else if(animState==31){ ///Weapon Light Attack
            // Reached from states 41 and 61: hit at 6, then state 22 at 9, which hits at 8 and
            // ends at 13 with a cooldown.
            ++this.animTime;
            this.mob.m_21573_().m_26517_(0);
            if(animTime==6){
                performLightAttack();
            }
            if(animTime>=9){
                this.mob.setAnimationState(22);
                animTime=0;
            }
        } else if(animState==35){ ///Weapon Light Attack
            ++this.animTime;
            this.mob.m_21573_().m_26517_(0);
            if(animTime==8){
                performLightAttack();
                summonWind();
            }
            if(animTime>=10){
                this.mob.setAnimationState(36);
                animTime=0;
            }
        }else if(animState==36){ ///Weapon Light Attack
            ++this.animTime;
            this.mob.m_21573_().m_26517_(0);
            if(animTime==8){
                performLightAttack();
                summonWind();
            }
            if(animTime>=10){
                this.mob.setAnimationState(0);
                animTime=0;
                resetAttackCooldown();
            }
        } else if(animState==40){
            // For 15 calls it pushes 0.25 along the aim and calls doMovement with the target
            // distance, not reach, so the distance tiers there use the real value.
            ++this.animTime;

            this.mob.m_20334_(aim2d.f_82470_*0.25, 0.001, aim2d.f_82471_*0.25);
            doMovement(target, distance);
            if(animTime>=15){
                this.mob.setAnimationState(41);
                animTime=0;
            }
        } else if(animState==41){
            ++this.animTime;
            // Keeps pushing through call 4 and strikes at 5. At 8, a target 20 or more away ends
            // the combo with a cooldown; a nearer one continues into 31, then 22.
            if(animTime<=4) this.mob.m_20334_(aim2d.f_82470_*0.25, 0.001, aim2d.f_82471_*0.25);
            if(animTime==5){
                performLightAttack();
            }

            if(animTime>=8){
                if(this.mob.m_20270_(target)>=20){
                    this.mob.setAnimationState(0);
                    resetAttackCooldown();
                }
                else {
                    this.mob.setAnimationState(31);
                }
                animTime=0;
            }
        } else if(animState==50){
            ++this.animTime;
            // Calls 2 to 5 set an upward velocity of 1.6. At 6 the destination is fixed 100 blocks
            // along the aim. After that the mob stays still while looking at it, and it switches
            // to 51 at 15.
            if(animTime>=2&&animTime<6){
                this.mob.m_20334_(0,1.6,0);
            }

                if(animTime==6){
                    startX = this.mob.m_20185_();
                    startY = this.mob.m_20186_();
                    startZ = this.mob.m_20189_();
                    destX = startX + 100*aim2d.f_82470_;
                    destY = startY;
                    destZ = startZ + 100*aim2d.f_82471_;

                }

            if(animTime>6) {
                this.mob.m_20334_(0,0,0);
                this.mob.m_21563_().m_24946_(destX, destY, destZ);
                this.mob.m_5618_(this.mob.m_20155_().f_82471_);
            }

            if(animTime>=15){
                this.mob.setAnimationState(51);
                animTime=0;
            }
        }else if(animState==51){ ///Leap
            ++this.animTime;
            // 0.008 × the 100-block offset gives 0.8 horizontal per call with -0.5 vertical, and
            // it hits on every call until m_20096_ is true or 100 calls pass.
            this.mob.m_20334_(0.008*(destX-startX), -0.5, 0.008*(destZ-startZ));
            this.mob.m_5618_(this.mob.m_20155_().f_82471_);
                performLightAttack();
                summonWindParticles();
                this.mob.m_21563_().m_24946_(destX, destY, destZ);

            if(this.mob.m_20096_() || animTime>=100){
                this.mob.m_5496_(SoundEvents.f_12090_, 2F, 1.2F);
                this.mob.setAnimationState(52);
                animTime=0;
            }
        } else if(animState==52){ ///stab
            ++this.animTime;

            if(animTime==2) {
                performLightAttack();
                this.mob.m_5496_(SoundEvents.f_12090_, 2F,1.8F);
            }

            // Hands off to 30 with a cooldown already set; state 30 sets it again when it ends.
            if(animTime>=8){
                this.mob.setAnimationState(30);
                animTime=0;
                resetAttackCooldown();
            }
        }else if(animState==60){ ///Charge start
            ++this.animTime;

            if(animTime==10) {
                startX = this.mob.m_20185_();
                startY = this.mob.m_20186_();
                startZ = this.mob.m_20189_();
                destX = startX + 100*aim2d.f_82470_;
                destY = startY;
                destZ = startZ + 100*aim2d.f_82471_;
                this.mob.m_5496_(SoundEvents.f_12090_, 2F,1.2F);
            }

            // From call 10, 0.01 × the 100-block offset gives 1 block per call with a hit on each
            // call; 61 keeps the same horizontal speed for 20 more calls before chaining into 31.
            if(animTime>=10){
                this.mob.m_21563_().m_24946_(destX, destY, destZ);
                this.mob.m_20334_(0.01*(destX-startX), 0.01, 0.01*(destZ-startZ));
                summonWindParticles();
                performLightAttack();
            }

            if(animTime>=18){
                this.mob.setAnimationState(61);
                animTime=0;
            }
        } else if(animState==61){ ///Charge
            ++this.animTime;
            this.mob.m_20334_(0.01*(destX-startX), 0, 0.01*(destZ-startZ));
                performLightAttack();
                this.mob.m_21563_().m_24946_(destX, destY, destZ);
                summonWindParticles();
                this.mob.m_5618_(this.mob.m_20155_().f_82471_);


            if(animTime>=20){
                this.mob.m_5496_(SoundEvents.f_12090_, 2F,1.2F);
                this.mob.setAnimationState(31);
                animTime=0;
            }
        } else {
            // Reached for any state not listed above, including 0. doMovement receives reach here,
            // not distance. Both rolls run on the same call, and since each calls
            // setAnimationState, a long-range pick replaces a close-range pick. The long-range
            // roll does not check distance.
            this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
            this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            doMovement(target,reach);
            checkForCloseRangeAttack(distance, reach);
            checkForLongRangeAttack();
        }


        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);

    }

    protected void doMovement(LivingEntity target, Double distance){
        // Repaths only when the mob follows unseen targets or m_148306_ holds, the countdown is 0,
        // and one of these applies: no position is recorded yet (all zeros), the target has moved
        // by an m_20275_ of 1 or more, or a 5% random roll succeeds.
        if ((this.followingTargetEvenIfNotSeen || this.mob.m_21574_().m_148306_(target)) && this.ticksUntilNextPathRecalculation <= 0 && (this.pathedTargetX == 0.0D && this.pathedTargetY == 0.0D && this.pathedTargetZ == 0.0D || target.m_20275_(this.pathedTargetX, this.pathedTargetY, this.pathedTargetZ) >= 1.0D || this.mob.m_21187_().nextFloat() < 0.05F)) {
            this.pathedTargetX = target.m_20185_();
            this.pathedTargetY = target.m_20186_();
            this.pathedTargetZ = target.m_20189_();
            this.ticksUntilNextPathRecalculation = 4 + this.mob.m_21187_().nextInt(7);
            // The current penalty is added before it is updated, so a change takes effect on the
            // next recalculation. The path counts as good when its final node (m_77395_) lies
            // within 1 of the target.
            if(canPenalize) {
                this.ticksUntilNextPathRecalculation += failedPathFindingPenalty;
                if (this.mob.m_21573_().m_26570_() != null) {
                    Node finalPathPoint = this.mob.m_21573_().m_26570_().m_77395_();
                    if (finalPathPoint != null && target.m_20275_(finalPathPoint.f_77271_, finalPathPoint.f_77272_, finalPathPoint.f_77273_) < 1) {
                        failedPathFindingPenalty = 0;
                    } else {
                        failedPathFindingPenalty += 10;
                    }
                } else {
                    failedPathFindingPenalty += 10;
                }
            }
            // Extra delay by distance: for example, a value of 300 with m_5624_ failing gives
            // 4..10 + 5 + 15 = 24..30 calls.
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


    protected void checkForCloseRangeAttack(double distance, double reach) {
        if (distance <= reach) {
            if (this.ticksUntilNextAttack <= 0) {
                // r is between 0 and 2047. Values 0–100 give state 20, 101–200 give 21, 201–260
                // give 23, and 261–300 give 31; the other 1747 values (about 85%) start nothing.
                int r = this.mob.m_21187_().nextInt(2048);
                if(r <= 100){
                    this.mob.setAnimationState(20);
                } else if(r <= 200){
                    this.mob.setAnimationState(21);
                }else if(r <= 260){
                    this.mob.setAnimationState(23);
                }else if(r <= 300) {
                    this.mob.setAnimationState(31);
                }

            }}
    }

    protected void checkForRangedAttack() {
        if (this.ticksUntilNextAttack <= 0) {
            this.mob.setAnimationState(70);
        }
    }

    protected void checkForLongRangeAttack() {
        if (this.ticksUntilNextAttack <= 0) {
            // Shares by count of r out of 2048: 24 gets 11, 60 gets 20, 10 and 11 get 30 each, 35
            // gets 40, 50 gets 30, 12 gets 60, 70 gets 80, and 71 gets 25. Values from 326 up
            // (about 84%) leave the state unchanged.
            int r = this.mob.m_21187_().nextInt(2048);
            if(r <= 10){
                this.mob.setAnimationState(24);
            }else if(r <= 30){
                this.mob.setAnimationState(60);
            }else if(r <= 60){
                this.mob.setAnimationState(10);
            }else if(r <= 90){
                this.mob.setAnimationState(11);
            }else if(r <= 130){
                this.mob.setAnimationState(35);
            }else if(r <= 160) {
                this.mob.setAnimationState(50);
            }else if(r <= 220) {
                this.mob.setAnimationState(12);
            }else if(r <= 300) {
                this.mob.setAnimationState(70);
            } else if(r <= 325){
                this.mob.setAnimationState(71);
            }
        }
    }

    protected void resetAttackCooldown() {
        // Gives 26. Since the decrement at the end of m_8037_ runs on the same call, the next roll
        // becomes possible 26 calls later.
        this.ticksUntilNextAttack = 6 + attackInterval;
    }

    protected double getAttackReachSqr(LivingEntity attackTarget) {
        // Gives 6 × (mob m_20205_)² + target m_20205_; for example, 1.0 and 0.6 give 6.6. It is
        // compared with the m_20275_ value from the mob to the target.
        return this.mob.m_20205_() * 3.0F * this.mob.m_20205_() *2.0F + attackTarget.m_20205_();
    }

    ///Attacks///
    protected void performLightAttack(){
        // Several states call this on every call (dash, leap, charge), so the sound and hitbox
        // repeat each time; 4π/16 equals π/4.
        Vec3 pos = this.mob.m_20182_();
        this.mob.m_5496_(SoundEvents.f_12317_, 2F,0.2F);
        AttackHitboxHelpers.LargeAttack(this.mob, pos, 5, -Math.PI/4, 4*Math.PI/16, 1, 5);
    }

    protected void performSlamAttack(){
        Level worldIn = this.mob.f_19853_;
        Vec3 pos = this.mob.m_20182_();
        Vec3 aim = this.mob.m_20154_();
        // The slam centre is 2.2 along the aim. The bolt lands 2.4 further on (4.6 from the mob),
        // while the damage box around the centre spans ±2.6 horizontally and from 1.6 below to 3.2
        // above.
        double x = pos.f_82479_ + 2.2 * aim.f_82479_;
        double y = pos.f_82480_;
        double z = pos.f_82481_ + 2.2 * aim.f_82481_;

        LightningBolt lightning = new LightningBolt(EntityType.f_20465_, worldIn);
        lightning.m_6034_(x+2.4*aim.f_82479_, y, z+2.4*aim.f_82481_);
        worldIn.m_7967_(lightning);
        this.mob.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 20, 40));

        AABB scanAbove = new AABB(x-2.6, y-1.6, z-2.6, x+2.6, y+3.2, z+2.6);

        List<LivingEntity> entities = new ArrayList<>(worldIn.m_45976_(LivingEntity.class, scanAbove));
        if (!entities.isEmpty()) {
            for(int i = 0; i < entities.size(); ++i) {
                LivingEntity target = entities.get(i);
                // Every living entity in the box except the mob itself is passed to m_7327_.
                if(target != this.mob){
                    this.mob.m_7327_(target);
                }
            }
        }
    }

    protected void summonWind(){
        Level worldIn = this.mob.f_19853_;
        Vec3 pos = this.mob.m_20182_();
        Vec3 aim = this.mob.m_20154_();
        Vec2 aim2d = new Vec2((float) (aim.f_82479_/Math.hypot(aim.f_82479_, aim.f_82481_)), (float) (aim.f_82481_/Math.hypot(aim.f_82479_, aim.f_82481_)));

        // Spawns 17 projectiles at radius 0.8, with i × π/8 rotated from the aim running from -π
        // to π. The ends (i = -8 and 8) share x and z but sit at heights -1.2 and +1.2, since
        // height rises 0.15 per step. All of them move with 0.15 × aim in x and z, and the two
        // sounds play once per projectile.
        for(int i = -8; i <= 8; ++i) {
            WindNoCollisionsProjectileEntity bullet = new WindNoCollisionsProjectileEntity(ProjectileInit.WIND_NO_COLLISION.get(), worldIn, this.mob);
            double x = pos.f_82479_ + 0.8*(aim2d.f_82470_*Math.cos(i*Math.PI/8)-aim2d.f_82471_*Math.sin(i*Math.PI/8));
            double z = pos.f_82481_ + 0.8*(aim2d.f_82471_*Math.cos(i*Math.PI/8)+aim2d.f_82470_*Math.sin(i*Math.PI/8));
            double y = pos.f_82480_ + 0.15*i;
            this.mob.m_5496_(SoundEvents.f_12317_, 2F,0.2F);
            this.mob.m_5496_(SoundEvents.f_12639_, 2F,0.4F);
            bullet.m_6034_(x, y, z);
            bullet.f_36813_ = aim.f_82479_*0.15;
            bullet.f_36814_ = 0.0D;
            bullet.f_36815_ = aim.f_82481_*0.15;
            bullet.setBaseDamage(14F);
            bullet.setMaxLifeTime(100);
            bullet.setSize(1F);
            worldIn.m_7967_(bullet);
        }
    }

    protected void summonWindParticles() {
        Level worldIn = this.mob.f_19853_;
        ParticleOptions moonlight = ParticleTypes.f_123813_;

        Vec3 pos = this.mob.m_20182_();
        double x0 = pos.f_82479_;
        double y0 = pos.f_82480_;
        double z0 = pos.f_82481_;
        // Spawns 17 × 9 × 3 = 459 particles at the mob's height. The radius is 0.8j × cos(iπ/8),
        // which turns negative past a quarter turn, so points fall on both sides of the mob within
        // a ±π/2 spread. Nothing is sent unless the level is a ServerLevel.
        for (int i = 0; i <= 16; ++i) {
            for (int k = -4; k <= 4; ++k) {
                for (int j = 1; j <= 3; ++j) {
                    double x = x0 + 0.8 * j * Math.cos(i * Math.PI / 8) * Math.cos(k * Math.PI / 8);
                    double y = y0;
                    double z = z0 + 0.8 * j * Math.cos(i * Math.PI / 8) * Math.sin(k * Math.PI / 8);

                    if (worldIn instanceof ServerLevel) {
                        ((ServerLevel) worldIn).m_8767_(moonlight, x, y, z, 1, 0.0D, 0.0D, 0.0D, 0.4D);
                    }
                }
            }
        }
    }

    protected void summonLightningParticlesAround() {
        Level worldIn = this.mob.f_19853_;
        ParticleOptions lightning = new DustParticleOptions(new Vector3f(1.0F,1.0F,0F),1.0F);

        Vec3 pos = this.mob.m_20182_();
        double x0 = pos.f_82479_;
        double y0 = pos.f_82480_;
        double z0 = pos.f_82481_;
        // With a step of π/8 there are 16 distinct points per turn, so the 65 values of k trace
        // the same 2.5-radius ring about four times, 2 above the mob.
        for (int k = 0; k <= 64; ++k) {
            double x = x0 + 2.5 * Math.cos(k * Math.PI / 8);
            double y = y0 + 2;
            double z = z0 + 2.5 * Math.sin(k * Math.PI / 8);

            if (worldIn instanceof ServerLevel) {
                ((ServerLevel) worldIn).m_8767_(lightning, x, y, z, 1, 0.0D, 0, 0.0D, 0.4D);
            }
        }
    }

    protected void shootLightning(Mob shooter, Level worldIn){
        Vec3 pos = shooter.m_20182_();
        Vec3 aim = shooter.m_20154_();


        // The base point is 3 along the full aim and 6 higher. Projectile i is placed a further
        // 1.5 + 0.25i along x/z and 1 + 0.25i along y, and all six get the same 0.2 × aim velocity
        // and the mob's m_5448_ target.
        double x = pos.f_82479_ + aim.f_82479_ * 3;
        double y = pos.f_82480_ + aim.f_82480_ * 3 + 6;
        double z = pos.f_82481_ + aim.f_82481_ * 3;

        shooter.m_5496_(SoundEvents.f_12089_, 0.5F, 3.0F);

        for(int i = 0; i <= 5; ++i) {
            LightningProjectileEntity bullet = new LightningProjectileEntity(ProjectileInit.LIGHTNING.get(), worldIn, shooter);
            bullet.m_5602_(shooter);
            bullet.setTarget(this.mob.m_5448_());
            bullet.setBaseDamage(10);
            bullet.setMaxLifeTime(100);
            bullet.m_6034_(x + aim.f_82479_ * (1.5 + 0.25*i), y + aim.f_82480_ * (1 + 0.25*i), z + aim.f_82481_ * (1.5 + 0.25*i));
            bullet.f_36813_ = aim.f_82479_*0.2;
            bullet.f_36814_ = aim.f_82480_*0.2;
            bullet.f_36815_ = aim.f_82481_*0.2;
            worldIn.m_7967_(bullet);
        }
    }

    protected void tickLightningStorm(int time, Vec3 pos){

        double angleStep = Math.PI/6;
        float radiusRoll = this.mob.m_21187_().nextFloat();
        float angleRoll = this.mob.f_19853_.m_5822_().nextFloat();
        SwordSpearProjectileEntity bullet =  new SwordSpearProjectileEntity(ProjectileInit.SWORDSPEAR.get(), this.mob.f_19853_, this.mob);
        // The radius 5 + 25 × roll spans 5 to 30, and the angle roll × 12 × π/6 spans a full turn.
        // The two rolls come from different random sources: the mob's m_21187_ and the level's
        // m_5822_.
        double x = pos.f_82479_ + (5+radiusRoll*25)*Math.cos(angleRoll*12*angleStep);
        double z = pos.f_82481_ + (5+radiusRoll*25)*Math.sin(angleRoll*12*angleStep);
        double y = pos.f_82480_ + 18;
        bullet.m_5602_(this.mob);
        bullet.m_6034_(x,y,z);
        bullet.f_36813_ = 0;
        bullet.f_36815_ = 0;
        bullet.f_36814_ = -0.4;
        this.mob.f_19853_.m_7967_(bullet);

    }

    protected void doWrathOfTheGods(){
        Level worldIn = this.mob.f_19853_;
        this.mob.m_5496_(SoundEvents.f_11913_, 2F,1.4F);
        ParticleOptions force = ParticleTypes.f_123759_;

        Vec3 pos = this.mob.m_20182_();
        double x0 = pos.f_82479_;
        double y0 = pos.f_82480_+10;
        double z0 = pos.f_82481_;
        // Builds a 65 × 65 = 4225-point sphere of radius 9, centred 10 above the mob. i runs
        // through a full turn rather than a half, so the surface is covered twice.
        for (int i = 0; i <= 64; ++i) {
            for (int k = 0; k <= 64; ++k) {
                double x = x0 + 9.0 * Math.cos(i * Math.PI / 32) * Math.cos(k * Math.PI / 32);
                double y = y0 + 9.0 * Math.sin(i * Math.PI / 32);
                double z = z0 + 9.0 * Math.cos(i * Math.PI / 32) * Math.sin(k * Math.PI / 32);

                if (worldIn instanceof ServerLevel) {
                    ((ServerLevel) worldIn).m_8767_(force, x, y, z, 1, 0.0D, 0, 0.0D, 0);
                }
            }
        }

        // The box reaches ±10 horizontally and runs from 4 below the mob to 20 above it, measured
        // from the sphere centre y0.
        AABB scanAbove = new AABB(pos.f_82479_ - 10, y0-14, pos.f_82481_ - 10, pos.f_82479_ + 10, y0 + 10, pos.f_82481_ + 10);

        List<LivingEntity> entities = new ArrayList<>(worldIn.m_45976_(LivingEntity.class, scanAbove));
        if (!entities.isEmpty()) {
            for(int i = 0; i < entities.size(); ++i) {
                LivingEntity target = entities.get(i);
                if(target != this.mob){
                    Vec3 targetPos = target.m_20182_();
                    target.m_6469_(DamageSource.m_19370_(this.mob), 8.0F);
                    // d is measured from the sphere centre 10 above the mob, and the knockback
                    // arguments scale by 1/d². For example, a target level with the mob and 4 away
                    // horizontally has d² = 116, giving a first argument of 10/116 ≈ 0.086, with
                    // the direction pointing from the target toward the mob.
                    double d = Math.sqrt((targetPos.f_82479_ - pos.f_82479_) * (targetPos.f_82479_ - pos.f_82479_) + (targetPos.f_82481_ - pos.f_82481_) * (targetPos.f_82481_ - pos.f_82481_) + (targetPos.f_82480_ - y0) * (targetPos.f_82480_ - y0));
                    target.m_147240_((float) ((y0-(target.m_20186_()))/(d*d)), (this.mob.m_20185_()-target.m_20185_())/(d*d), (this.mob.m_20189_()-target.m_20189_())/(d*d));
                }
            }
        }
    }

}
