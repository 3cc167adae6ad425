// Stand-in for the host (GeckoLib 3): the bones of the loaded geo model, by name.
package software.bernie.geckolib3.core.processor;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib3.geo.render.built.GeoBone;

public class AnimationProcessor {
    private final Map<String, IBone> bones = new LinkedHashMap<>();

    /** Throws IllegalArgumentException if the loaded geo has no such bone. */
    public IBone getBone(String name) {
        IBone bone = bones.get(name);
        if (bone == null) throw new IllegalArgumentException("No bone named " + name + " in the loaded geo model");
        return bone;
    }

    public void setBones(Collection<String> names) {
        bones.clear();
        names.forEach(n -> bones.put(n, new GeoBone()));
    }

    /** Puts every bone back to no rotation, as at the start of each frame. */
    public void resetBones() {
        for (IBone b : bones.values()) {
            b.setRotationX(0);
            b.setRotationY(0);
        }
    }
}
