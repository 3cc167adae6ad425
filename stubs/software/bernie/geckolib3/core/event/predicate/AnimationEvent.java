// Stand-in for the host (GeckoLib 3): what a controller's predicate is given.
package software.bernie.geckolib3.core.event.predicate;

import java.util.List;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
    private final List<Object> extraData;
    private AnimationController<T> controller;

    /**
     * This stub drops the animatable argument; GeckoLib's event keeps it and returns it from
     * getAnimatable.
     */
    public AnimationEvent(T animatable, List<Object> extraData) {
        this.extraData = extraData;
    }

    public AnimationController<T> getController() {
        return controller;
    }

    public void setController(AnimationController<T> controller) {
        this.controller = controller;
    }

    public <D> List<D> getExtraDataOfType(Class<D> type) {
        return extraData.stream().filter(type::isInstance).map(type::cast).toList();
    }
}
