/*
 * Gives the custom spawn egg item the same geometry, texture and animation files that
 * NamelessKingModel uses for the boss, so the egg is drawn as that model. The egg instance passed
 * to each lookup is ignored.
 */
package com.nordevio.darksouls.client.render.items.spawnEgg;

import com.nordevio.darksouls.common.items.miscellaneous.CustomSpawnEgg;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class SpawnEggModel extends AnimatedGeoModel<CustomSpawnEgg> {
    @Override
    public ResourceLocation getModelLocation(CustomSpawnEgg object) {
        return new ResourceLocation("darksoulsmodn","geo/nameless_king.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(CustomSpawnEgg object) {
        return new ResourceLocation("darksoulsmodn","textures/entities/bosses/nameless_king.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(CustomSpawnEgg object) {
        return new ResourceLocation("darksoulsmodn","animations/nameless_king.animation.json");
    }
}
