/*
 * Drives the boss in a flat server world and checks its behaviour. This covers hunting and hurting
 * a survival player under either attack goal, the shared boss bar, the effects and length of
 * attack states, and dash speeds. It also covers the lightning turret and its saved data, dropping
 * creative or spectator targets, and how the renderer poses and animates the boss. Tests share the
 * mutable fields level, player and boss, which newWorld replaces. hurt gathers the source id of
 * each damage that took effect on the player, and seen gathers the entities that appeared during
 * the last drive.
 */
package com.nordevio.darksouls;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.nordevio.darksouls.client.render.entities.bosses.namelessking.NamelessKingGeoRenderer;
import com.nordevio.darksouls.common.entities.mobs.bosses.NamelessKingEntity;
import com.nordevio.darksouls.common.entities.projectiles.LightningProjectileEntity;
import com.nordevio.darksouls.common.entities.projectiles.LightningTurretEntity;
import com.nordevio.darksouls.common.entities.projectiles.SwordSpearProjectileEntity;
import com.nordevio.darksouls.common.entities.projectiles.WindNoCollisionsProjectileEntity;
import com.nordevio.darksouls.common.entityAI.goals.boss.NamelessKingAttackGoalNew;
import com.nordevio.darksouls.common.entityAI.goals.boss.NamelessKingAttackGoalOld;
import com.nordevio.darksouls.core.init.EntityInit;
import com.nordevio.darksouls.core.init.ProjectileInit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.core.processor.IBone;

class NamelessKingTest {
    ServerLevel level;
    List<String> hurt = new ArrayList<>();
    ServerPlayer player;
    NamelessKingEntity boss;
    List<Entity> seen = new ArrayList<>();

    NamelessKingTest() {
        ModLoader.loadMods();
        newWorld();
    }

    /** A survival player 6 blocks from a new boss in a flat world. */
    void newWorld() {
        level = new ServerLevel();
        hurt.clear();
        // The anonymous subclass records a source id only when the base call reports that the
        // damage took effect, so ignored hits leave hurt unchanged.
        player = new ServerPlayer(level) {
            @Override
            public boolean m_6469_(DamageSource source, float amount) {
                boolean was = super.m_6469_(source, amount);
                if (was) hurt.add(source.f_19326_);
                return was;
            }
        };
        player.m_6034_(0.5, 0, 6.5);
        level.m_7967_(player);
        boss = EntityInit.NAMELESS_KING.get().m_20615_(level);
        boss.m_6034_(0.5, 0, 0.5);
        level.m_7967_(boss);
    }

    Goal runningGoal() {
        // Ticks up to 40 times until the boss starts a goal. If none has started by then, next()
        // throws NoSuchElementException.
        for (int t = 0; t < 40 && boss.f_21345_.getRunningGoals().isEmpty(); t++) level.tick();
        return boss.f_21345_.getRunningGoals().iterator().next();
    }

    /** In a new world, starts the goal afresh in the state, keeps the player alive, and counts the ticks until idle. */
    int drive(int state) {
        newWorld();
        runningGoal().m_8056_();
        boss.setAnimationState(state);
        List<Entity> before = level.entities();
        seen.clear();
        int t = 0;
        while (boss.getAnimationState() != 0) {
            // Fails on the 200th tick, so a state may last at most 199 ticks.
            assertTrue(++t < 200, "state " + state + " never ends");
            // The value 20 is reapplied before every tick rather than once, so damage from one
            // tick never carries into the next.
            player.m_21153_(20);
            level.tick();
            // Entities are only added to seen, never removed, so one that appears and then
            // vanishes within the drive still counts.
            level.entities().stream().filter(e -> !before.contains(e) && !seen.contains(e)).forEach(seen::add);
        }
        return t;
    }

    <T> List<T> seen(Class<T> type) {
        return seen.stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * Ticks until the player is first hurt, at most 600 ticks; gives the states seen. The boss's rolls are
     * seeded, so each run takes the same course.
     */
    Set<Integer> fight() {
        // Seeding before each fight makes the boss's random choices, and so the states and the
        // first hit, repeat exactly.
        boss.m_21187_().setSeed(0);
        Set<Integer> states = new TreeSet<>();
        for (int t = 0; t < 600 && hurt.isEmpty(); t++) {
            level.tick();
            states.add(boss.getAnimationState());
        }
        return states;
    }

    @Test
    void theBossHuntsAndHurtsASurvivalPlayer() {
        Set<Integer> states = fight();
        assertSame(player, boss.m_5448_());
        assertTrue(states.size() > 2, "states " + states);
        // The loop ends at the first recorded hit, so hurt holds exactly one entry, whose source
        // must be mob.
        assertEquals(List.of("mob"), hurt);
        assertTrue(player.m_21223_() < 20);
    }

    @Test
    void theOldGoalAlsoDrivesTheBoss() {
        Goal old = new NamelessKingAttackGoalOld(boss, 1.0, true);
        // Added at priority 0 alongside the boss's own goal at 1, and the check below expects only
        // this one to run.
        boss.f_21345_.m_25352_(0, old);
        Set<Integer> states = fight();
        assertEquals(Set.of(old), boss.f_21345_.getRunningGoals());
        assertTrue(states.size() > 2, "states " + states);
        assertEquals(List.of("mob"), hurt);
    }

    @Test
    void playersWhoSeeTheBossShareItsBar() {
        level.tick();
        assertEquals(1, player.bossBars.size());
        boss.m_21153_(125);
        level.tick();
        assertEquals(0.25f, player.bossBars.iterator().next().m_142717_());
        // Moving the player ten blocks beyond the tracking range removes the bar on the next tick.
        player.m_6034_(0.5, 0, ServerLevel.TRACKING_RANGE + 10);
        level.tick();
        assertTrue(player.bossBars.isEmpty());
    }

    @Test
    void eachAttackStateFiresItsEffectsAndReturnsToIdle() {
        assertEquals(45, drive(10)); // 10, then 40, 41, 31, 22
        assertEquals(17, seen(WindNoCollisionsProjectileEntity.class).size());
        assertEquals(20, drive(35)); // 35, then 36
        // drive clears seen, so 34 counts only the wind projectiles of state 35 and its follow-up
        // state 36.
        assertEquals(34, seen(WindNoCollisionsProjectileEntity.class).size());

        assertEquals(25, drive(70));
        List<LightningProjectileEntity> bolts = seen(LightningProjectileEntity.class);
        assertEquals(6, bolts.size());
        bolts.forEach(b -> assertSame(player, b.getTarget()));

        assertEquals(16, drive(23));
        LightningBolt strike = seen(LightningBolt.class).get(0);
        // The strike must land 4.6 blocks from the boss horizontally, give or take 0.3; height is
        // ignored.
        assertEquals(4.6, Math.hypot(strike.m_20185_() - boss.m_20185_(), strike.m_20189_() - boss.m_20189_()), 0.3);
        assertTrue(boss.m_21023_(MobEffects.f_19607_) && hurt.contains("lightningBolt"));

        assertEquals(100, drive(71));
        assertEquals("mob", hurt.get(0));
        assertEquals(64, seen(SwordSpearProjectileEntity.class).stream().filter(s -> s.m_37282_() == boss).count());
        assertEquals(64, seen(LightningBolt.class).size()); // each storm projectile falls and strikes
    }

    /** Runs the goal's own ticks, the boss looking up or down at the pitch given; gives the boss's motion. */
    Vec3 step(Goal goal, float pitch, int ticks) {
        for (int t = 0; t < ticks; t++) {
            // The pitch is reset before every goal tick, so the goal's own turning cannot change
            // the angle under test.
            boss.m_146926_(pitch);
            goal.m_8037_();
        }
        return boss.m_20184_();
    }

    @Test
    void dashesKeepTheirSpeedWhenTheBossLooksUpOrDownAndSetOutAfresh() {
        Goal goal = runningGoal();
        goal.m_8056_();
        boss.setAnimationState(12);
        Vec3 dash = step(goal, 36.87f, 3);
        // At 36.87 degrees the horizontal share is 0.8 (a 3-4-5 triangle), so a dash scaled by it
        // would measure 0.96. The check demands the full 1.2.
        assertEquals(1.2, Math.hypot(dash.f_82479_, dash.f_82481_), 1e-4);

        goal.m_8056_();
        // Motion is zeroed and the goal restarted, so state 11 is measured from rest: still after
        // two ticks, then 1.6 on the third.
        boss.m_20334_(0, 0, 0);
        boss.setAnimationState(11);
        Vec3 still = step(goal, 0, 2);
        assertEquals(0, Math.hypot(still.f_82479_, still.f_82481_));
        Vec3 leap = step(goal, 0, 1);
        assertEquals(1.6, Math.hypot(leap.f_82479_, leap.f_82481_), 1e-4);

        Goal old = new NamelessKingAttackGoalOld(boss, 1.0, true);
        old.m_8056_();
        boss.setAnimationState(60);
        Vec3 charge = step(old, -36.87f, 10);
        assertEquals(1.0, Math.hypot(charge.f_82479_, charge.f_82481_), 1e-4);
    }

    @Test
    void theTurretFiresVolleysAtTheBossTarget() {
        assertEquals(16, drive(72));
        LightningTurretEntity turret = seen(LightningTurretEntity.class).get(0);
        assertEquals(boss.m_20186_() + 15, turret.m_20186_(), 0.01);
        for (int t = 0; t < 15; t++) level.tick();
        // The volley is read from the live entity list after 15 more ticks, not from seen, so it
        // holds only projectiles still present.
        List<LightningProjectileEntity> volley = level.entities().stream().filter(e -> e instanceof LightningProjectileEntity).map(e -> (LightningProjectileEntity) e).toList();
        assertEquals(6, volley.size());
        volley.forEach(b -> assertTrue(b.getTarget() == player && b.m_37282_() == boss));
    }

    @Test
    void theTurretKeepsOwnerAndTargetThroughSaveAndLoad() {
        LightningTurretEntity turret = ProjectileInit.LIGHTNING_TURRET.get().m_20615_(level);
        turret.setOwner(boss);
        turret.setTarget(player);
        CompoundTag tag = turret.m_20240_(new CompoundTag());
        LightningTurretEntity loaded = ProjectileInit.LIGHTNING_TURRET.get().m_20615_(level);
        loaded.m_20258_(tag);
        // Both links must resolve to the very same objects already in the level after loading from
        // the tag.
        assertSame(boss, loaded.getOwner());
        assertSame(player, loaded.getTarget());
    }

    @Test
    void creativeAndSpectatorTargetsAreLetGo() {
        for (GameType mode : List.of(GameType.CREATIVE, GameType.SPECTATOR)) {
            newWorld();
            NamelessKingAttackGoalNew goal = (NamelessKingAttackGoalNew) runningGoal();
            assertTrue(goal.m_8045_());
            player.m_143403_(mode);
            // Switching the player's game mode alone flips the check from true to false. One tick
            // later the goal has stopped and m_5448_ returns null.
            assertFalse(goal.m_8045_());
            level.tick();
            assertTrue(boss.f_21345_.getRunningGoals().isEmpty());
            assertNull(boss.m_5448_());
        }
    }

    @Test
    void theRendererTurnsTheHeadAndPlaysTheStateAnimation() {
        Minecraft client = Minecraft.m_91087_();
        NamelessKingEntity king = EntityInit.NAMELESS_KING.get().m_20615_(client.f_91073_);
        king.m_146926_(30);
        king.m_5616_(50);
        king.m_5618_(10);
        var renderer = (NamelessKingGeoRenderer) client.m_91290_().m_114382_(king);
        AnimationProcessor bones = renderer.getGeoModelProvider().getAnimationProcessor();
        for (int state : new int[] {0, 70}) {
            king.setAnimationState(state);
            client.m_91290_().m_114384_(king, 0, 0, 0, 0, 1, new PoseStack(), client.m_91269_().m_110104_(), 15728880);
            IBone head = bones.getBone("head"), body = bones.getBone("midBody");
            assertEquals(Math.toRadians(30), head.getRotationX(), 1e-5);
            // Head yaw 50 less body yaw 10 gives the 40 degrees expected on the head bone, while
            // the pitch of 30 passes straight through.
            assertEquals(Math.toRadians(40), head.getRotationY(), 1e-5);
            // The midBody bone copies the head's rotation only in state 70, and stays at 0 in the
            // idle state.
            assertEquals(state == 70 ? head.getRotationX() : 0, body.getRotationX());
            assertEquals(state == 70 ? head.getRotationY() : 0, body.getRotationY());
            assertEquals(state == 0 ? "animation.nameless_king.idle" : "animation.nameless_king.state70",
                    king.getFactory().getOrCreateAnimationData(king.m_19879_()).getAnimationControllers().get("controller").getCurrentAnimation().animationName);
        }
    }
}
