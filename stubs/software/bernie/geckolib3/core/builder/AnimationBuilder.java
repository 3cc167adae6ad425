// Stand-in for the host (GeckoLib 3): the animations a predicate asks a controller to play.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<Animation> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, boolean loop) {
        animations.add(new Animation(animationName, loop));
        return this;
    }

    public List<Animation> getRawAnimationList() {
        return animations;
    }
}
