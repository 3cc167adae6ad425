// Stand-in for the host (Minecraft): finds the renderer registered for an entity's type and runs it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private final EntityRendererProvider.Context context = new EntityRendererProvider.Context();

    /**
     * Builds a renderer on first lookup and throws when none is registered; the real dispatcher
     * builds them all on resource reload.
     */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.m_6095_(), type -> {
            EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get(type);
            if (provider == null) throw new IllegalStateException("No renderer registered for " + type.m_20675_());
            return provider.m_174009_(context);
        });
    }

    /** The stand-in draws no shadows. */
    public void m_114468_(boolean renderShadow) {
    }

    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffers, int packedLight) {
        pose.m_85836_();
        pose.m_85837_(x, y, z);
        m_114382_(entity).m_7392_(entity, yaw, partialTicks, pose, buffers, packedLight);
        pose.m_85849_();
    }
}
