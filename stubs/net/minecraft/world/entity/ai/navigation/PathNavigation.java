// Stand-in for the host (Minecraft): walks a mob along a path; on the flat level a path runs straight to its goal.
package net.minecraft.world.entity.ai.navigation;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;

public class PathNavigation {
    protected final Mob f_26494_;
    private Path path;
    private double speedModifier;

    public PathNavigation(Mob mob) {
        this.f_26494_ = mob;
    }

    /**
     * This always gives a one-node path to the target's block and ignores accuracy, while the host
     * runs a pathfinder that routes around blocks and can return null.
     */
    public Path m_6570_(Entity target, int accuracy) {
        BlockPos pos = target.m_142538_();
        return new Path(List.of(new Node(pos.m_123341_(), pos.m_123342_(), pos.m_123343_())));
    }

    public boolean m_26536_(Path path, double speed) {
        this.path = path;
        this.speedModifier = speed;
        return path != null;
    }

    public boolean m_5624_(Entity target, double speed) {
        return m_26536_(m_6570_(target, 1), speed);
    }

    public void m_26517_(double speed) {
        this.speedModifier = speed;
    }

    public Path m_26570_() {
        return path;
    }

    public boolean m_26571_() {
        return path == null || path.m_77392_();
    }

    public void m_26573_() {
        path = null;
    }

    public void tick() {
        if (m_26571_()) return;
        Node node = path.m_77401_();
        double dx = node.f_77271_ + 0.5 - f_26494_.m_20185_(), dz = node.f_77273_ + 0.5 - f_26494_.m_20189_();
        if (Math.sqrt(dx * dx + dz * dz) < Math.max(0.5, f_26494_.m_20205_() / 2)) {
            path.m_77374_();
        } else {
            f_26494_.m_21566_().m_6849_(node.f_77271_ + 0.5, node.f_77272_, node.f_77273_ + 0.5, speedModifier);
        }
    }
}
