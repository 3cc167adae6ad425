// Stand-in for the host (Minecraft): a flat level (solid ground below groundY) that holds and ticks entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level implements BlockGetter {
    public final boolean f_46443_;
    protected final List<Entity> entities = new ArrayList<>();
    private final Random random = new Random();
    private long gameTime;

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    /** The top of the flat ground. */
    public double groundY() {
        return 0;
    }

    /**
     * This stub accepts every entity without checks and always returns true; Minecraft's
     * addFreshEntity can refuse an entity and return false.
     */
    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        entities.add(entity);
        entity.onAddedToWorld();
        return true;
    }

    public List<Entity> entities() {
        return List.copyOf(entities);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities)
            if (type.isInstance(e) && !e.m_213877_() && !e.m_5833_() && e.m_20191_().m_82381_(box)) found.add(type.cast(e));
        return found;
    }

    public List<Player> m_6907_() {
        return m_45976_(Player.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7));
    }

    public long m_46467_() {
        return gameTime;
    }

    public Random m_5822_() {
        return random;
    }

    /**
     * Sound playing is an empty body in this stub, unlike Minecraft, where the server level sends
     * the sound to nearby players.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** One game tick: every entity present at its start ticks, then removed ones leave. */
    public void tick() {
        gameTime++;
        for (Entity e : List.copyOf(entities)) if (!e.m_213877_()) e.m_8119_();
        for (Entity e : List.copyOf(entities)) if (e.m_213877_()) {
            entities.remove(e);
            onRemoved(e);
        }
    }

    protected void onRemoved(Entity entity) {
    }
}
