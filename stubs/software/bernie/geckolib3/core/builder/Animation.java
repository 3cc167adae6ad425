// Stand-in for the host (GeckoLib 3): an animation by name and its loop flag.
package software.bernie.geckolib3.core.builder;

public class Animation {
    public final String animationName;
    public final boolean loop;

    public Animation(String animationName, boolean loop) {
        this.animationName = animationName;
        this.loop = loop;
    }
}
