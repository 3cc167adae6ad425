package com.nordevio.darksouls.client.render.entities.bosses.namelessking;

import com.nordevio.darksouls.common.entities.mobs.bosses.NamelessKingEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * Ties the boss to NamelessKingModel, which supplies every path it draws from.
 */
public class NamelessKingGeoRenderer extends GeoEntityRenderer<NamelessKingEntity> {
    public NamelessKingGeoRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new NamelessKingModel());
    }
}
