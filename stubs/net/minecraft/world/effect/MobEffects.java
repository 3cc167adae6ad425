// Stand-in for the host (Minecraft): the effects the mod gives; f_19607_ shields from fire damage.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19607_ = new MobEffect();
}
