/*
 * Points GeckoLib at the lightning item's geometry, texture and animation files in the
 * darksoulsmodn namespace. Each lookup ignores the item instance passed in, so every lightning
 * item shares the same three resources.
 */
package com.nordevio.darksouls.client.render.items.lightning;

import com.nordevio.darksouls.common.items.magic.LightningItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class LightningModel extends AnimatedGeoModel<LightningItem> {
    @Override
    public ResourceLocation getModelLocation(LightningItem object) {
        return new ResourceLocation("darksoulsmodn","geo/lightning.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(LightningItem object) {
        return new ResourceLocation("darksoulsmodn","textures/items/lightning.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(LightningItem animatable) {
        return new ResourceLocation("darksoulsmodn","animations/lightning.animation.json");
    }
}
