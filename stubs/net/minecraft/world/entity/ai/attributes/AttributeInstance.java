// Stand-in for the host (Minecraft): one attribute of one entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;

public class AttributeInstance {
    private double base;

    public AttributeInstance(double base) {
        this.base = base;
    }

    public double m_22115_() {
        return base;
    }

    public void m_22100_(double value) {
        base = value;
    }

    /** The value after the given modifiers: additions, then multiples of the base, then of the total. */
    public double valueWith(Collection<AttributeModifier> modifiers) {
        double v = base;
        for (AttributeModifier m : modifiers) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) v += m.m_22218_();
        double total = v;
        for (AttributeModifier m : modifiers) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) total += v * m.m_22218_();
        for (AttributeModifier m : modifiers) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) total *= 1 + m.m_22218_();
        return total;
    }
}
