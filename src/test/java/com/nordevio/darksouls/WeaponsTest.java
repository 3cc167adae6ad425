/*
 * Exercises the mod's weapons in one level: each test puts an item in the player's hand, uses or
 * swings it, ticks the level and checks spawned entities, the target's health, the sources in hits
 * and the item's cooldown. JUnit makes a new instance per test, so level, player, target and hits
 * start fresh each time. The helpers use, ticks, all, assertCooldown and tooltip carry the shared
 * steps.
 */
package com.nordevio.darksouls;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.vertex.PoseStack;
import com.nordevio.darksouls.common.entities.projectiles.LightningProjectileEntity;
import com.nordevio.darksouls.common.entities.projectiles.SwordSpearProjectileEntity;
import com.nordevio.darksouls.common.entities.projectiles.WindNoCollisionsProjectileEntity;
import com.nordevio.darksouls.common.items.magic.LightningItem;
import com.nordevio.darksouls.common.items.weapons.SwordSpearItem;
import com.nordevio.darksouls.core.init.WeaponInit;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class WeaponsTest {
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);
    /**
     * Filled by the target's override in call order; the melee test checks the order, the
     * lightning test the count.
     */
    final List<DamageSource> hits = new ArrayList<>();
    /** A real player as target; it notes the sources it is hurt by. */
    final ServerPlayer target = new ServerPlayer(level) {
        @Override
        public boolean m_6469_(DamageSource source, float amount) {
            // Recorded before super runs, so every call counts whatever super returns.
            hits.add(source);
            return super.m_6469_(source, amount);
        }
    };

    WeaponsTest() {
        ModLoader.loadMods();
        level.m_7967_(player);
        level.m_7967_(target);
        // Puts the target 30 away on z; tests that need it hit move it first.
        target.m_6034_(0, 0, -30);
    }

    ItemStack use(Item item) {
        ItemStack stack = new ItemStack(item);
        // The stack goes into the main hand before use and is returned so tests can check it
        // later.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41682_(level, player, InteractionHand.MAIN_HAND);
        return stack;
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    <T> List<T> all(Class<T> type) {
        // Keeps entities of the class or its subclasses in the level's order; tests take get(0).
        return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** The item is still cooling down after left - 1 more ticks, and no longer after left. */
    void assertCooldown(Item item, int left) {
        // With left 60, the item must still be cooling after 59 ticks and free after the 60th;
        // left 1 or less skips this wait.
        ticks(left - 1);
        assertTrue(player.m_36335_().m_41519_(item));
        ticks(1);
        assertFalse(player.m_36335_().m_41519_(item));
    }

    @Test
    void swordspearThrowsAProjectileThatFallsAndCallsLightning() {
        Item item = WeaponInit.DRAGONSLAYER_SWORDSPEAR.get();
        use(item);
        SwordSpearProjectileEntity thrown = all(SwordSpearProjectileEntity.class).get(0);
        assertEquals(List.of(0.0, 2.0, 0.0), List.of(thrown.m_20185_(), thrown.m_20186_(), thrown.m_20189_()));
        ticks(20);
        SwordSpearProjectileEntity falling = all(SwordSpearProjectileEntity.class).get(0);
        // After 20 ticks the thrown entity must be removed and replaced by a new one.
        assertTrue(thrown.m_213877_() && falling != thrown);
        assertEquals(List.of(0.0, -0.5, 0.0), List.of(falling.f_36813_, falling.f_36814_, falling.f_36815_));
        // t counts ticks since use; the loop ticks at most 10 more until a bolt appears. A bolt
        // after 5 more leaves t at 25 and 15 of 40 cooldown ticks; with no bolt, t ends at 31 and
        // get(0) throws.
        int t = 20;
        while (all(LightningBolt.class).isEmpty() && t++ < 30) level.tick();
        LightningBolt bolt = all(LightningBolt.class).get(0);
        assertTrue(falling.m_213877_() && all(SwordSpearProjectileEntity.class).isEmpty());
        assertEquals(List.of(falling.m_20185_(), falling.m_20189_()), List.of(bolt.m_20185_(), bolt.m_20189_()));
        assertCooldown(item, 40 - t);
    }

    @Test
    void spearLungesThePlayer() {
        Item item = WeaponInit.DRAGONSLAYER_SPEAR.get();
        player.m_146922_(60);
        player.m_146926_(-40);
        // look is read before use, so expected motion is 1.8 times it on x and z with a fixed 0.25
        // upward.
        Vec3 look = player.m_20154_();
        use(item);
        assertEquals(List.of(1.8 * look.f_82479_, 0.25, 1.8 * look.f_82481_), List.of(player.m_20184_().f_82479_, player.m_20184_().f_82480_, player.m_20184_().f_82481_));
        assertEquals(7, player.autoSpinAttackTicks);
        assertCooldown(item, 60);
    }

    @Test
    void stormSwordWindHurtsWhatItPassesUntilItsLifetimeEnds() {
        Item item = WeaponInit.STORM_CURVED_SWORD.get();
        target.m_6034_(0, 0, 2.5);
        use(item);
        WindNoCollisionsProjectileEntity wind = all(WindNoCollisionsProjectileEntity.class).get(0);
        // Moved only after the wind spawns, onto z 1.5 between the origin and the target; the wind
        // must spare its user, end after 10 ticks and take 9.6 from the target.
        player.m_6034_(0, 0, 1.5);
        ticks(9);
        assertFalse(wind.m_213877_());
        ticks(1);
        assertTrue(all(WindNoCollisionsProjectileEntity.class).isEmpty());
        assertEquals(20 - 9.6f, target.m_21223_(), 1e-5);
        assertEquals(20, player.m_21223_());
        assertCooldown(item, 30);
    }

    @Test
    void meleeHitLandsFiveElementsScaledByLevelAndStrength() {
        ItemStack stack = new ItemStack(WeaponInit.DRAGONSLAYER_SWORDSPEAR.get());
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        target.m_6034_(0, 0, 1);
        // Ten ticks give a partial charge, strictly between 0.2 and 1, so damage scales below
        // full.
        ticks(10);
        float strength = player.m_36403_(0);
        assertTrue(strength > 0.2 && strength < 1);
        player.m_5706_(target);
        assertEquals(List.of("mob", "with darkness", "with lightning", "with fire", "with magic"), hits.stream().map(s -> s.f_19326_).toList());
        assertTrue(hits.stream().allMatch(s -> s.m_7639_() == player));
        // The five sources, each with m_7639_ equal to the player, cost 2 * 5.8 per unit of
        // strength in all; strength 0.5 would leave 14.2.
        assertEquals(20 - 2 * 5.8f * strength, target.m_21223_(), 1e-4);
        player.m_5706_(target);
        assertEquals(20 - 2 * 5.8f * strength, target.m_21223_(), 1e-4, "a click at once lands with no charge");
        // After recharging and a health reset, DSLevel 1 gives a loss of 2 * 5.8 * 1.4 = 16.24,
        // leaving 3.76.
        ticks(20);
        target.m_21153_(20);
        stack.m_41784_().m_128405_("DSLevel", 1);
        player.m_5706_(target);
        assertEquals(20 - 2 * 5.8f * 1.4f, target.m_21223_(), 1e-4);
    }

    @Test
    void levelsTooltipAndBlockRules() {
        SwordSpearItem item = WeaponInit.DRAGONSLAYER_SWORDSPEAR.get();
        ItemStack stack = new ItemStack(item);
        // Level 0 gives an attack modifier of 10.6, level 2 gives 1.8 * 11.6 - 1 = 19.88, the off
        // hand none.
        assertEquals(10.6, item.getAttributeModifiers(EquipmentSlot.MAINHAND, stack).get(Attributes.f_22281_).iterator().next().m_22218_(), 1e-5);
        List<String> tip = tooltip(stack);
        assertEquals(List.of("§7+0", "§8§oPress shift for more information"), tip);
        stack.m_41784_().m_128405_("DSLevel", 2);
        assertEquals(1.8 * 11.6 - 1, item.getAttributeModifiers(EquipmentSlot.MAINHAND, stack).get(Attributes.f_22281_).iterator().next().m_22218_(), 1e-5);
        assertTrue(item.getAttributeModifiers(EquipmentSlot.OFFHAND, stack).isEmpty());
        // The stub keeps held keys in a static set, so 340 is released before the assertion to
        // keep a failure from leaving it held for other tests.
        InputConstants.setKeyDown(340, true);
        tip = tooltip(stack);
        InputConstants.setKeyDown(340, false);
        assertEquals(List.of("§7+2", "§8§oPress shift for more information", "§710.44 Physical Damage", "§40.0 Fire Damage", "§b0.0 Magic Damage",
                "§e10.44 Lightning Damage", "§50.0 Dark Damage"), tip);

        BlockState cobweb = Blocks.f_50033_.m_49966_(), stone = new Block(new Material(), 1.5F).m_49966_();
        assertEquals(15, item.m_8102_(stack, cobweb));
        assertTrue(item.m_8096_(cobweb) && !item.m_8096_(stone));
        // Three listed materials and a BlockTags.f_13035_ block give 1.5; stone, matching no rule,
        // gives 1, cobweb 15.
        for (Block soft : List.of(new Block(Material.f_76300_, 0), new Block(Material.f_76302_, 0), new Block(Material.f_76285_, 0), new Block(new Material(), 0.2F, BlockTags.f_13035_)))
            assertEquals(1.5F, item.m_8102_(stack, soft.m_49966_()));
        assertEquals(1, item.m_8102_(stack, stone));
        assertTrue(item.m_6777_(stone, level, new BlockPos(0, 0, 0), player));
        player.m_143403_(GameType.CREATIVE);
        assertFalse(item.m_6777_(stone, level, new BlockPos(0, 0, 0), player));
    }

    List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The stub Component does no translation, so formatting codes and keys compare as written.
        stack.m_41720_().m_7373_(stack, level, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void lightningSpellHitsTheFirstEntityNotItsCasterAndAnimates() {
        LightningItem item = WeaponInit.LIGHTNING.get();
        // The shot spawns at z 1, the player then stands at 2.5 and the target at 4; only the
        // target may be hit, by 7.
        target.m_6034_(0, 0, 4);
        ItemStack stack = use(item);
        player.m_5810_();
        LightningProjectileEntity shot = all(LightningProjectileEntity.class).get(0);
        assertEquals(List.of(0.0, 2.0, 1.0, 0.5), List.of(shot.m_20185_(), shot.m_20186_(), shot.m_20189_(), shot.f_36815_));
        player.m_6034_(0, 0, 2.5);
        ticks(6);
        assertTrue(shot.m_213877_() && all(LightningProjectileEntity.class).isEmpty());
        assertEquals(1, hits.size());
        assertEquals("with lightning", hits.get(0).f_19326_);
        assertEquals(List.of(shot, player), List.of(hits.get(0).m_7640_(), hits.get(0).m_7639_()));
        assertEquals(13, target.m_21223_(), 1e-5);
        assertEquals(20, player.m_21223_());
        assertCooldown(item, 9);

        // Drawing the stack once through its custom renderer must start animation.lightning.new on
        // the controller.
        IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, ItemTransforms.TransformType.GUI, new PoseStack(), new MultiBufferSource.BufferSource(), 0, 0);
        assertEquals("animation.lightning.new", item.getFactory().getOrCreateAnimationData(item.hashCode()).getAnimationControllers().get(LightningItem.CONTROLLER).getCurrentAnimation().animationName);
    }
}
