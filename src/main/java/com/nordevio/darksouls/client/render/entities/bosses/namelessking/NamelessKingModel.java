/*
 * GeckoLib model for the Nameless King boss entity. The three lookups return fixed geometry,
 * texture and animation files in the darksoulsmodn namespace. setLivingAnimations makes the head
 * follow where the entity looks, and in one animation state the body as well.
 */
package com.nordevio.darksouls.client.render.entities.bosses.namelessking;

import com.nordevio.darksouls.common.entities.mobs.bosses.NamelessKingEntity;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class NamelessKingModel extends AnimatedGeoModel<NamelessKingEntity> {
    @Override
    public ResourceLocation getModelLocation(NamelessKingEntity object) {
        return new ResourceLocation("darksoulsmodn","geo/nameless_king.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(NamelessKingEntity object) {
        return new ResourceLocation("darksoulsmodn","textures/entities/bosses/nameless_king.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(NamelessKingEntity object) {
        return new ResourceLocation("darksoulsmodn","animations/nameless_king.animation.json");
    }

    @Override
    public void setLivingAnimations(NamelessKingEntity entity, Integer uniqueID, @Nullable AnimationEvent customPredicate) {
        super.setLivingAnimations(entity, uniqueID, customPredicate);
        IBone head = this.getAnimationProcessor().getBone("head");

        assert customPredicate != null;
        // customPredicate must be non-null and hold at least one EntityModelData entry; the first
        // entry supplies the look angles, and setting them after super means they override what
        // the animation gave these bones.
        EntityModelData extraData = (EntityModelData)customPredicate.getExtraDataOfType(EntityModelData.class).get(0);
        // The factor is pi/180, turning degrees into radians, so a head pitch of 45 gives about
        // 0.785.
        head.setRotationX(extraData.headPitch * 0.017453292F);
        head.setRotationY(extraData.netHeadYaw * 0.017453292F);


        if(entity.getAnimationState()==70) {

            IBone body = this.getAnimationProcessor().getBone("midBody");
            body.setRotationX(extraData.headPitch * 0.017453292F);
            body.setRotationY(extraData.netHeadYaw * 0.017453292F);

        }
    }
}
