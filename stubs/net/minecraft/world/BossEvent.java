// Stand-in for the host (Minecraft): a boss bar.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    protected float f_146638_ = 1.0F;

    public BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
    }

    public float m_142717_() {
        return f_146638_;
    }

    public void m_142711_(float progress) {
        this.f_146638_ = progress;
    }

    /** The stand-in draws no screen to darken. */
    public BossEvent m_7003_(boolean darken) {
        return this;
    }

    public enum BossBarColor { RED }

    public enum BossBarOverlay { PROGRESS }
}
