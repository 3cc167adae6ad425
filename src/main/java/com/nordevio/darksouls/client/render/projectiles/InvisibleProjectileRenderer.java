/*
 * Client-only entity renderer that adds no drawing of its own; its only override returns a null
 * ResourceLocation for every entity.
 */
package com.nordevio.darksouls.client.render.projectiles;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class InvisibleProjectileRenderer extends EntityRenderer<Entity> {
    public InvisibleProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return null;
    }




}
