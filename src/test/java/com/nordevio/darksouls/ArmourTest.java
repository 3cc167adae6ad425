/*
 * Checks the four NKArmour pieces after mod loading. Each piece is paired by index with the head,
 * chest, legs and feet slots, must report that slot and EPIC rarity, and is put on a server
 * player. The humanoid model from the client extension must then match the player's crouch flag
 * and the expected layer growth. The piece's texture path must also exist as a class-path
 * resource.
 */
package com.nordevio.darksouls;

import static org.junit.jupiter.api.Assertions.*;

import com.nordevio.darksouls.common.items.armour.NKArmour;
import com.nordevio.darksouls.core.init.ArmourInit;
import java.util.List;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class ArmourTest {
    @Test
    void eachPieceIsWornWithItsLayerPoseAndTexture() {
        ModLoader.loadMods();
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        List<RegistryObject<NKArmour>> pieces = List.of(ArmourInit.CROWN_OF_TEMPEST, ArmourInit.NAMELESS_KING_ARMOUR,
                ArmourInit.NAMELESS_KING_PANTS, ArmourInit.GOLDEN_BRACELETS);
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (int i = 0; i < 4; i++) {
            NKArmour piece = pieces.get(i).get();
            EquipmentSlot slot = slots[i];
            ItemStack stack = new ItemStack(piece);
            assertEquals(slot, piece.m_40402_());
            assertEquals(Rarity.EPIC, piece.m_41460_(stack));
            player.m_8061_(slot, stack);
            // Even indexes (head, legs) set the flag true and odd ones (chest, feet) false, so
            // both poses are checked within one loop.
            player.m_20260_(i % 2 == 0);
            HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(player, stack, slot, null);
            assertEquals(i % 2 == 0, model.f_102817_, slot + " crouching");
            // the main (outer) layer grows 1.0, the lower (inner) one, for the legs, 0.5
            assertEquals(slot == EquipmentSlot.LEGS ? 0.5F : 1.0F, model.f_102810_.deformation.grow(), slot + " layer");
            String texture = piece.getArmorTexture(stack, player, slot, null);
            // A missing texture file fails with the texture string as the message.
            assertNotNull(getClass().getClassLoader().getResource(new ResourceLocation(texture).assetPath()), texture);
        }
    }
}
