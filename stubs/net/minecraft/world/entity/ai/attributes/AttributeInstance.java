// Stand-in for the host (Minecraft): one attribute of one entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;

public class AttributeInstance {
    private final double base;

    public AttributeInstance(double base) {
        this.base = base;
    }

    /** The value after the given modifiers (all additions). */
    public double valueWith(Collection<AttributeModifier> modifiers) {
        double v = base;
        for (AttributeModifier m : modifiers) v += m.m_22218_();
        return v;
    }
}
