// Stand-in for the host (GeckoLib 3): whether a controller keeps playing after its predicate.
package software.bernie.geckolib3.core;

public enum PlayState { CONTINUE, STOP }
