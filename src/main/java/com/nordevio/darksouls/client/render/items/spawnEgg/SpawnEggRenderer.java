/*
 * Draws a spawn egg item as the entity it spawns. The item picks an entity type from the stack's
 * tag, and a new entity of that type is made against the Minecraft instance. The entity render
 * dispatcher then draws it into the client's own buffer source inside a RenderSystem call, at a
 * fixed light value. Each render call makes its own entity and disposes of it at the end.
 */
package com.nordevio.darksouls.client.render.items.spawnEgg;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.nordevio.darksouls.common.items.miscellaneous.EntityModelSpawnEggItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

public class SpawnEggRenderer<T extends EntityModelSpawnEggItem> extends BlockEntityWithoutLevelRenderer {
    public SpawnEggRenderer() {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
    }

    @Override
    public void m_108829_(ItemStack stack, ItemTransforms.TransformType transformType, PoseStack pose, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // The cast assumes every stack sent here holds an EntityModelSpawnEggItem; any other item
        // makes it throw ClassCastException.
        EntityModelSpawnEggItem item = (EntityModelSpawnEggItem) stack.m_41720_();
        Minecraft instance = Minecraft.m_91087_();
        EntityType<?> entity = item.m_43228_(stack.m_41783_());
        // A new entity is built on every call, so each drawing of an egg creates one entity and
        // then discards it.
        final Entity e = entity.m_20615_(instance.f_91073_);

        pose.m_85836_();
        pose.m_85837_(0.5, 0.0, 0.0);
        pose.m_85841_(0.4F, 0.4F, 0.4F);

        instance.f_91073_.m_7967_(e); // Add the entity to the client level so it can be rendered

        final EntityRenderDispatcher entityRenderer = instance.m_91290_();
        entityRenderer.m_114468_(false);
        final MultiBufferSource.BufferSource bufferSource1 = instance.m_91269_().m_110104_();
        // The draw is handed to RenderSystem as a lambda, so e, pose, entityRenderer and
        // bufferSource1 are captured, and for that capture they must be final or effectively
        // final.
        RenderSystem.m_69890_(() ->
        {
            entityRenderer.m_114384_(e, 0, 0, 0, 0, 1, pose, bufferSource1, 0xF000F0);
        });
        bufferSource1.m_109911_();
        pose.m_85849_();
        e.m_146870_(); // Mark the entity as removed after it's no longer needed for rendering purposes
    }
}
