// Stand-in for the host (GeckoLib 3): an entity renderer that runs the model's animation and draws nothing.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

/**
 * Each render call builds look data, wrapping body-relative head yaw into [-180, 180) (190 gives
 * -170). It then runs the model's animations keyed by entity id, drawing nothing.
 */
public class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    public GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
        super(context);
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return modelProvider.getTextureLocation(entity);
    }

    /** Animation data is keyed by the entity id. */
    @Override
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int packedLight) {
        EntityModelData data = new EntityModelData();
        data.headPitch = entity.m_146909_();
        float net = (entity.f_20885_ - entity.f_20883_) % 360;
        data.netHeadYaw = net >= 180 ? net - 360 : net < -180 ? net + 360 : net;
        modelProvider.setLivingAnimations(entity, entity.m_19879_(), new AnimationEvent<>(entity, List.of(data)));
    }
}
