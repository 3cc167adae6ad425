// Stand-in for the host (Minecraft): the sounds the mod plays (the stand-in plays none).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11699_ = of("f_11699_");
    public static final SoundEvent f_11913_ = of("f_11913_");
    public static final SoundEvent f_12089_ = of("f_12089_");
    public static final SoundEvent f_12090_ = of("f_12090_");
    public static final SoundEvent f_12317_ = of("f_12317_");
    public static final SoundEvent f_12591_ = of("f_12591_");
    public static final SoundEvent f_12639_ = of("f_12639_");

    private static SoundEvent of(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}
