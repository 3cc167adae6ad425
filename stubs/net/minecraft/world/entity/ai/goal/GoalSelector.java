// Stand-in for the host (Minecraft): runs a mob's goals by priority; a running goal holds its flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();
    private final List<Integer> priorities = new ArrayList<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) {
        int i = 0;
        while (i < priorities.size() && priorities.get(i) <= priority) i++;
        goals.add(i, goal);
        priorities.add(i, priority);
    }

    public Set<Goal> getRunningGoals() {
        return running;
    }

    public void tick() {
        running.removeIf(g -> {
            if (g.m_8045_()) return false;
            g.m_8041_();
            return true;
        });
        for (Goal g : goals) {
            // Here a shared flag always blocks a goal, while the host lets a goal of better
            // priority take over an interruptible running goal.
            if (running.contains(g) || running.stream().anyMatch(r -> r.m_7684_().stream().anyMatch(g.m_7684_()::contains))) continue;
            if (g.m_8036_()) {
                running.add(g);
                g.m_8056_();
            }
        }
        for (Goal g : List.copyOf(running)) g.m_8037_();
    }
}
