// Stand-in for the host (GeckoLib 3): a bone read from a geo file.
package software.bernie.geckolib3.geo.render.built;

import software.bernie.geckolib3.core.processor.IBone;

public class GeoBone implements IBone {
    private final String name;
    private float rotX, rotY, rotZ;

    public GeoBone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public float getRotationX() {
        return rotX;
    }

    public float getRotationY() {
        return rotY;
    }

    public float getRotationZ() {
        return rotZ;
    }

    public void setRotationX(float value) {
        rotX = value;
    }

    public void setRotationY(float value) {
        rotY = value;
    }

    public void setRotationZ(float value) {
        rotZ = value;
    }
}
