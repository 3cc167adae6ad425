// Stand-in for the host (Minecraft): the particle types the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123759_ = new ParticleOptions() {};
    public static final ParticleOptions f_123813_ = new ParticleOptions() {};
}
