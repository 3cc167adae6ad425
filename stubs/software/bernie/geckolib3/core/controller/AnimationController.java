// Stand-in for the host (GeckoLib 3): runs its predicate and plays what it asks, if the file has it.
package software.bernie.geckolib3.core.controller;

import java.util.Set;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    private final String name;
    private final IAnimationPredicate<T> predicate;
    private AnimationBuilder builder;
    private Animation current;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> predicate) {
        this.name = name;
        this.predicate = predicate;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(AnimationBuilder builder) {
        this.builder = builder;
    }

    /** The first animation of the last builder set, or null if none or stopped. */
    public Animation getCurrentAnimation() {
        return current;
    }

    /** Runs the predicate; {@code fileAnimations} are the names in the model's animation file. */
    public void process(AnimationEvent<T> event, Set<String> fileAnimations) {
        event.setController(this);
        current = null;
        if (predicate.test(event) == PlayState.STOP || builder == null) return;
        for (Animation a : builder.getRawAnimationList())
            if (!fileAnimations.contains(a.animationName))
                throw new IllegalStateException("No animation " + a.animationName + " in the animation file");
        current = builder.getRawAnimationList().isEmpty() ? null : builder.getRawAnimationList().get(0);
    }
}
