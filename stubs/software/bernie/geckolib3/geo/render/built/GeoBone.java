// Stand-in for the host (GeckoLib 3): a bone read from a geo file.
package software.bernie.geckolib3.geo.render.built;

import software.bernie.geckolib3.core.processor.IBone;

public class GeoBone implements IBone {
    private float rotX, rotY;

    public float getRotationX() {
        return rotX;
    }

    public float getRotationY() {
        return rotY;
    }

    public void setRotationX(float value) {
        rotX = value;
    }

    public void setRotationY(float value) {
        rotY = value;
    }
}
