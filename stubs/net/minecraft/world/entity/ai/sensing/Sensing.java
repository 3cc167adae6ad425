// Stand-in for the host (Minecraft): what a mob can see; over the flat level nothing blocks a line of sight within one level.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
    private final Mob mob;

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    public boolean m_148306_(Entity target) {
        return target.f_19853_ == mob.f_19853_;
    }
}
