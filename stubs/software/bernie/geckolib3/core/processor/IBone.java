// Stand-in for the host (GeckoLib 3): a bone of a geo model; rotations in radians.
package software.bernie.geckolib3.core.processor;

public interface IBone {
    float getRotationX();

    float getRotationY();

    void setRotationX(float value);

    void setRotationY(float value);
}
