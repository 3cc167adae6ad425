// Stand-in for the host (Minecraft): a walk of nodes; on flat ground a straight line.
package net.minecraft.world.level.pathfinder;

import java.util.List;

public class Path {
    private final List<Node> nodes;
    private int next;

    public Path(List<Node> nodes) {
        this.nodes = nodes;
    }

    public Node m_77395_() {
        return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
    }

    public Node m_77401_() {
        return nodes.get(next);
    }

    public void m_77374_() {
        next++;
    }

    public boolean m_77392_() {
        return next >= nodes.size();
    }
}
