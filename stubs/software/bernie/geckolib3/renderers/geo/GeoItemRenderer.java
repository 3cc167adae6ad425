// Stand-in for the host (GeckoLib 3): an item renderer that runs the model's animation and draws nothing.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Rendering a stack runs its item's animations keyed by the item's hashCode, so stacks of one item
 * share animation data; nothing is drawn.
 */
public class GeoItemRenderer<T extends Item & IAnimatable> extends BlockEntityWithoutLevelRenderer {
    private final AnimatedGeoModel<T> modelProvider;

    public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
        super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
        this.modelProvider = modelProvider;
    }

    /** Animation data is keyed by the item's hashCode(). */
    @Override
    @SuppressWarnings("unchecked")
    public void m_108829_(ItemStack stack, ItemTransforms.TransformType transformType, PoseStack pose, MultiBufferSource buffers, int packedLight, int packedOverlay) {
        T item = (T) stack.m_41720_();
        modelProvider.setLivingAnimations(item, item.hashCode(), new AnimationEvent<>(item, List.of()));
    }
}
