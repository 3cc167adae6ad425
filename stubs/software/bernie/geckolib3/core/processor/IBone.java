// Stand-in for the host (GeckoLib 3): a bone of a geo model; rotations in radians.
package software.bernie.geckolib3.core.processor;

public interface IBone {
    String getName();

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    void setRotationX(float value);

    void setRotationY(float value);

    void setRotationZ(float value);
}
