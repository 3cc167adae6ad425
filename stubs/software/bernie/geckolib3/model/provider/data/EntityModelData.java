// Stand-in for the host (GeckoLib 3): an entity's look, handed to its model; degrees.
package software.bernie.geckolib3.model.provider.data;

public class EntityModelData {
    public float headPitch;
    public float netHeadYaw;
}
