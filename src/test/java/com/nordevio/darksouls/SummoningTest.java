/*
 * Checks how the Nameless King is summoned and drawn. Ringing the Great Belfry places a marker
 * that turns into the boss after a delay, with cooldown, stack use, tooltip and rarity checked
 * along the way. The spawn egg spawns the boss and renders a model of it, and a CustomSpawnEgg
 * serves its supplied type. Each test gets a new level with the player added in the constructor,
 * so index 0 of the entity list is the player and index 1 is the first entity spawned.
 */
package com.nordevio.darksouls;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.nordevio.darksouls.client.render.items.spawnEgg.SpawnEggGeoRenderer;
import com.nordevio.darksouls.common.entities.mobs.bosses.NamelessKingEntity;
import com.nordevio.darksouls.common.entities.utility.SummonNamelessKingEntity;
import com.nordevio.darksouls.common.items.miscellaneous.CustomSpawnEgg;
import com.nordevio.darksouls.core.init.EntityInit;
import com.nordevio.darksouls.core.init.ItemInit;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms.TransformType;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class SummoningTest {
    static final InteractionHand HAND = InteractionHand.MAIN_HAND;
    ServerLevel level = new ServerLevel();
    ServerPlayer player = new ServerPlayer(level);

    SummoningTest() {
        ModLoader.loadMods();
        level.m_7967_(player);
    }

    /** Uses a stack of bells, holds it for the ticks given and releases it; returns it. */
    ItemStack ring(int count, int hold) {
        ItemStack bells = new ItemStack(ItemInit.GREAT_BELFRY.get(), count);
        player.m_21008_(HAND, bells);
        // The stack returned is the one placed in the hand, so its count shows how many bells the
        // use consumed.
        bells.m_41682_(level, player, HAND);
        for (int tick = 0; tick < hold; tick++) level.tick();
        player.m_5810_();
        return bells;
    }

    @Test
    void theGreatBelfrySummonsTheNamelessKing() {
        player.m_6034_(3, 0, 5);
        player.m_146922_(30);
        player.m_146926_(-30);
        Item bell = ring(2, 0).m_41720_();
        // One of the two bells is used up.
        assertEquals(1, player.m_21120_(HAND).m_41613_());
        Entity marker = level.entities().get(1);
        assertInstanceOf(SummonNamelessKingEntity.class, marker);
        // The marker must sit exactly at the player's position plus the m_20154_ vector, raised by
        // 2.
        assertEquals(0, marker.m_20182_().m_82554_(player.m_20182_().m_82549_(player.m_20154_()).m_82520_(0, 2, 0)), 1e-9);
        for (int tick = 1; tick <= 60; tick++) {
            level.tick();
            // The bell's cooldown holds for ticks 1 to 14 and is gone from tick 15 on.
            assertEquals(tick < 15, player.m_36335_().m_41519_(bell), "cooldown at tick " + tick);
        }
        assertEquals(2, level.entities().size());
        // The 61st tick after release removes the marker and puts the king exactly where the
        // marker stood.
        level.tick();
        assertFalse(level.entities().contains(marker));
        NamelessKingEntity king = (NamelessKingEntity) level.entities().get(1);
        assertEquals(0, king.m_20182_().m_82554_(marker.m_20182_()), 1e-9);

        List<Component> tooltip = new ArrayList<>();
        bell.m_7373_(player.m_21120_(HAND), Minecraft.m_91087_().f_91073_, tooltip, TooltipFlag.NORMAL);
        // The three lines, with their formatting codes, must match exactly and in this order.
        assertEquals(List.of("§5To follow the path of the Dragon, do not ring the Great Bell", "§8§oSummons the Nameless King",
                "§5§oNothing will remain once the bell has tolled"), tooltip.stream().map(Component::getString).toList());
        assertEquals(Rarity.EPIC, bell.m_41460_(player.m_21120_(HAND)));
    }

    @Test
    void aCreativePlayerKeepsTheBell() {
        player.m_143403_(GameType.CREATIVE);
        // In creative mode the single bell is not used up.
        assertEquals(1, ring(1, 0).m_41613_());
    }

    @Test
    void aBellHeldForLongStillTollsWhenReleased() {
        // Held for 80 ticks before release, the last bell is still used up and the marker still
        // appears.
        assertEquals(0, ring(1, 80).m_41613_());
        assertInstanceOf(SummonNamelessKingEntity.class, level.entities().get(1));
    }

    @Test
    void theNamelessKingEggSpawnsTheBossAndIsDrawnAsIt() {
        Item egg = ItemInit.NAMELESS_KING_SPAWN_EGG.get();
        player.m_21008_(HAND, new ItemStack(egg));
        egg.m_6225_(new UseOnContext(player, HAND, new BlockHitResult(new Vec3(4.2, 0, 7.9), new BlockPos(4, -1, 7))));
        // After the egg is used through a block hit, the boss must be the entity right after the
        // player.
        assertInstanceOf(NamelessKingEntity.class, level.entities().get(1));

        List<Entity> shown = Minecraft.m_91087_().f_91073_.entities();
        IClientItemExtensions.of(new ItemStack(egg)).getCustomRenderer()
                .m_108829_(new ItemStack(egg), TransformType.GUI, new PoseStack(), new MultiBufferSource.BufferSource(), 0, 0);
        // Drawing the egg adds a boss to the client world, found at the index just past the
        // entities listed before the draw.
        NamelessKingEntity boss = (NamelessKingEntity) Minecraft.m_91087_().f_91073_.entities().get(shown.size());
        assertTrue(boss.m_213877_());
        assertEquals("animation.nameless_king.idle", boss.getFactory().getOrCreateAnimationData(boss.m_19879_())
                .getAnimationControllers().get("controller").getCurrentAnimation().animationName);
    }

    @Test
    void aCustomSpawnEggServesItsSuppliedTypeAndAnimates() {
        CustomSpawnEgg egg = new CustomSpawnEgg(EntityInit.NAMELESS_KING::get, 0, 0, new Item.Properties());
        // The tag passed is null, and the supplied type must come back unchanged.
        assertSame(EntityInit.NAMELESS_KING.get(), egg.m_43228_(null));
        assertTrue(CustomSpawnEgg.getSupplierEggs().contains(egg));
        new SpawnEggGeoRenderer().m_108829_(new ItemStack(egg), TransformType.GUI, new PoseStack(), new MultiBufferSource.BufferSource(), 0, 0);
        // The animation data is keyed by the egg's hashCode, and after one draw its controller
        // must be playing the idle animation.
        assertEquals("animation.nameless_king.idle", egg.getFactory().getOrCreateAnimationData(egg.hashCode())
                .getAnimationControllers().get(CustomSpawnEgg.CONTROLLER).getCurrentAnimation().animationName);
    }
}
