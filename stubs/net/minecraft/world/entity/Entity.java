// Stand-in for the host (Minecraft): an entity with position, motion, rotation and saved data.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final EntityType<?> type;
    private final int id = NEXT_ID.getAndIncrement();
    protected UUID f_19820_ = UUID.randomUUID();
    public Level f_19853_;
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public int f_19802_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float xRot;
    private float yRot;
    protected boolean f_19861_;
    private boolean shiftKeyDown;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public abstract Packet<?> m_5654_();

    public EntityType<?> m_6095_() {
        return type;
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_142081_() {
        return f_19820_;
    }

    public Level m_183503_() {
        return f_19853_;
    }

    public Level m_9236_() {
        return f_19853_;
    }

    public Component m_5446_() {
        return type.m_20676_();
    }

    public void m_8119_() {
        f_19797_++;
        if (f_19802_ > 0) f_19802_--;
    }

    /** Forge: called once the level holds this entity. */
    public void onAddedToWorld() {
    }

    public Vec3 m_20182_() {
        return position;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public BlockPos m_142538_() {
        return new BlockPos(m_20185_(), m_20186_(), m_20189_());
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public void m_6001_(double x, double y, double z) {
        m_20334_(x, y, z);
    }

    /** Moves by the given motion, stopping on the level's flat ground. */
    public void move(Vec3 motion) {
        double ground = f_19853_.groundY();
        double y = m_20186_() + motion.f_82480_;
        f_19861_ = y <= ground;
        m_6034_(m_20185_() + motion.f_82479_, Math.max(ground, y), m_20189_() + motion.f_82481_);
        if (f_19861_ && deltaMovement.f_82480_ < 0) m_20334_(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
    }

    public boolean m_20096_() {
        return f_19861_;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float pitch) {
        xRot = pitch;
    }

    public void m_146922_(float yaw) {
        yRot = yaw;
    }

    /** The yaw this entity looks along. */
    protected float viewYRot() {
        return yRot;
    }

    public Vec2 m_20155_() {
        return new Vec2(xRot, yRot);
    }

    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = -Math.toRadians(viewYRot());
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float m_20205_() {
        return type.width;
    }

    public float m_20206_() {
        return type.height;
    }

    public AABB m_20191_() {
        double w = m_20205_() / 2;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
    }

    public float m_20270_(Entity other) {
        return (float) position.m_82554_(other.position);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20280_(Entity other) {
        return m_20275_(other.m_20185_(), other.m_20186_(), other.m_20189_());
    }

    /**
     * Plays nothing, unlike Minecraft, which plays the sound at the entity for nearby players
     * unless it is silent.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /**
     * Always false here, while Minecraft reports whether the entity is burning.
     */
    public boolean m_6060_() {
        return false;
    }

    /**
     * Always false here, while Minecraft takes fire immunity from the entity type.
     */
    public boolean m_5825_() {
        return false;
    }

    public boolean m_5833_() {
        return false;
    }

    /** Whether projectiles and attacks can hit this entity. */
    public boolean m_6087_() {
        return false;
    }

    public boolean m_6047_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean down) {
        shiftKeyDown = down;
    }

    /** Nothing in the flat level can be ridden. */
    public boolean m_20159_() {
        return false;
    }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    /**
     * Keeps the first reason, as Minecraft does, but unlike Minecraft it tells no level callback
     * and dismounts no riders.
     */
    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
    }

    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    public boolean m_213877_() {
        return removalReason != null;
    }

    public boolean m_6084_() {
        return !m_213877_();
    }

    /**
     * Writes only the UUID and the subclass data, while Minecraft also saves position, motion,
     * rotation and more, so m_20258_ here restores none of those.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128362_("UUID", f_19820_);
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        if (tag.m_128403_("UUID")) f_19820_ = tag.m_128342_("UUID");
        m_7378_(tag);
    }

    public enum RemovalReason { KILLED, DISCARDED }
}
