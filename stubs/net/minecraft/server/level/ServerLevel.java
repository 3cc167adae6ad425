// Stand-in for the host (Minecraft): the server's flat level; it shows entities to the players near them.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** How far away, in blocks, a player still sees an entity. */
    public static final double TRACKING_RANGE = 80;
    private final Map<Entity, Set<ServerPlayer>> seenBy = new HashMap<>();

    public ServerLevel() {
        super(false);
    }

    /**
     * Sends no particles and returns the number of all players in the level, where Minecraft
     * counts only the players close enough to be sent them.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return m_6907_().size();
    }

    public Entity m_8791_(UUID id) {
        for (Entity e : entities) if (e.m_142081_().equals(id)) return e;
        return null;
    }

    @Override
    public void tick() {
        super.tick();
        for (Entity e : entities) {
            Set<ServerPlayer> seen = seenBy.computeIfAbsent(e, k -> new LinkedHashSet<>());
            for (Entity p : entities) {
                if (!(p instanceof ServerPlayer player) || p == e) continue;
                boolean sees = e.m_20270_(player) <= TRACKING_RANGE;
                if (sees && seen.add(player)) e.m_6457_(player);
                else if (!sees && seen.remove(player)) e.m_6452_(player);
            }
        }
    }

    @Override
    protected void onRemoved(Entity entity) {
        Set<ServerPlayer> seen = seenBy.remove(entity);
        if (seen != null) seen.forEach(entity::m_6452_);
    }
}
