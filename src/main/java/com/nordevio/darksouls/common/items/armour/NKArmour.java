/*
 * Defines an epic-rarity armour item whose pieces all draw one shared texture. On the client it
 * uses a NamelessKingArmourModel built from a baked layer: the lower layer for leggings and the
 * main layer otherwise. initializeClient hands Forge the single ArmorRender instance, which builds
 * the model each time it is asked.
 */
package com.nordevio.darksouls.common.items.armour;

import com.nordevio.darksouls.client.render.armour.base.NamelessKingArmourModel;
import com.nordevio.darksouls.core.events.RenderingEvents;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.Nullable;

public class NKArmour extends ArmorItem {

    public NKArmour(ArmorMaterial materialIn, EquipmentSlot slot, Properties builder) {
        super(materialIn, slot, builder);
    }


    /**
     * Resolves to darkersouls:textures/models/armour/nameless_king_armour.png. getArmorTexture
     * returns that string for every stack, entity, slot and type, so both armour layers use one
     * image.
     */
    public static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("darkersouls", "textures/models/armour/nameless_king_armour.png");

    @Nullable
    @Override
    public String getArmorTexture
            (ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return TEXTURE_LOCATION.toString();
    }

    @Override
    public Rarity m_41460_(ItemStack pStack) {
        return Rarity.EPIC;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(ArmorRender.INSTANCE);
    }
    /**
     * Holds no state, so one static INSTANCE serves every NKArmour item.
     */
    private static final class ArmorRender implements IClientItemExtensions {
        private static final ArmorRender INSTANCE = new ArmorRender();

        @Override
        public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel<?> _default) {
            // Leggings use the lower layer, every other slot the main layer
            final EntityModelSet models = Minecraft.m_91087_().m_167973_();
            final ModelPart root = models.m_171103_(armorSlot == EquipmentSlot.LEGS
                    ? RenderingEvents.NAMELESS_KING_ARMOUR_LOWER_LAYER : RenderingEvents.NAMELESS_KING_ARMOUR_MAIN_LAYER);
            // A new model is made on each call and posed with setupAnimations for the wearer
            // before it is returned; the _default model passed in is not used.
            var model = new NamelessKingArmourModel(root);
            model.setupAnimations(livingEntity);
            return model;
        }
    }
}
