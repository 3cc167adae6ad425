// Stand-in for the host (Minecraft): a living entity with attributes, health, hands, effects and ground motion.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Random random = new Random();
    private float health;
    protected float f_20898_;
    public int f_20919_;
    public float f_20883_;
    public float f_20885_;
    public int autoSpinAttackTicks;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    /** Acceleration asked for this tick by the move control. */
    protected Vec3 moveInput = Vec3.f_82478_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type).createInstances();
        this.health = m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    /** The attribute's value with the modifiers of what this entity holds and wears. */
    public double m_21133_(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.name);
        java.util.List<AttributeModifier> extra = new java.util.ArrayList<>();
        for (Map.Entry<EquipmentSlot, ItemStack> e : equipment.entrySet())
            if (!e.getValue().m_41619_()) extra.addAll(e.getValue().m_41720_().getAttributeModifiers(e.getKey(), e.getValue()).get(attribute));
        return instance.valueWith(extra);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float value) {
        health = Math.max(0, Math.min(value, m_21233_()));
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public boolean m_21224_() {
        return health <= 0;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !m_21224_();
    }

    @Override
    public boolean m_6087_() {
        return !m_213877_();
    }

    public Random m_21187_() {
        return random;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** The swing is only drawn, so the stand-in keeps nothing. */
    public void m_6674_(InteractionHand hand) {
    }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && f_20935_.m_41619_()) {
            f_20935_ = stack;
            f_20936_ = stack.m_41720_().m_8105_(stack);
        }
    }

    public void m_5810_() {
        if (!f_20935_.m_41619_()) f_20935_.m_41674_(f_19853_, this, f_20936_);
        f_20935_ = ItemStack.f_41583_;
        f_20936_ = 0;
    }

    public void m_204079_(int ticks) {
        autoSpinAttackTicks = ticks;
    }

    public void m_5618_(float yaw) {
        f_20883_ = yaw;
    }

    public void m_5616_(float yaw) {
        f_20885_ = yaw;
    }

    /** Only revenge goals read it, and no mob here has one, so the stand-in keeps nothing. */
    public void m_21335_(Entity entity) {
    }

    /**
     * Sends nothing, while Minecraft broadcasts the item-break effect for the slot.
     */
    public void m_21166_(EquipmentSlot slot) {
    }

    public boolean m_6162_() {
        return false;
    }

    /**
     * Always replaces the old instance and returns true, while Minecraft merges with an effect
     * already present and reports whether anything changed.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public boolean m_7327_(Entity target) {
        m_21335_(target);
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage reaches health unreduced: unlike Minecraft, no armour, enchantment protection or
        // absorption lowers it, and no death handling runs when health reaches zero.
        if (f_19853_.m_5776_() || m_21224_()) return false;
        if (source.m_19384_() && m_21023_(MobEffects.f_19607_)) return false;
        if (f_19802_ > 10) {
            if (amount <= f_20898_) return false;
            m_21153_(health - (amount - f_20898_));
            f_20898_ = amount;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
            m_21153_(health - amount);
        }
        Entity attacker = source.m_7639_();
        if (attacker != null) m_147240_(0.4, attacker.m_20185_() - m_20185_(), attacker.m_20189_() - m_20189_());
        return true;
    }

    public void m_147240_(double strength, double x, double z) {
        strength *= 1 - m_21133_(Attributes.f_22278_);
        if (strength <= 0) return;
        Vec3 old = m_20184_();
        Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        m_20334_(old.f_82479_ / 2 - push.f_82479_, m_20096_() ? Math.min(0.4, old.f_82480_ / 2 + strength) : old.f_82480_, old.f_82481_ / 2 - push.f_82481_);
    }

    /** The server-side thinking of a mob; nothing for other living entities. */
    protected void serverAiStep() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Effects here only count down, and unlike Minecraft no per-tick action of an effect runs.
        effects.values().removeIf(e -> !e.tick());
        if (autoSpinAttackTicks > 0) autoSpinAttackTicks--;
        // When the use time runs out the item just stops being used, while Minecraft completes the
        // use through the item's finish handling.
        if (!f_20935_.m_41619_() && --f_20936_ <= 0) {
            f_20935_ = ItemStack.f_41583_;
        }
        if (m_21224_()) {
            if (++f_20919_ >= 20) m_142687_(RemovalReason.KILLED);
            return;
        }
        if (!f_19853_.m_5776_()) serverAiStep();
        Vec3 v = m_20184_().m_82549_(moveInput).m_82520_(0, -0.08, 0);
        moveInput = Vec3.f_82478_;
        m_20256_(v);
        move(v);
        double friction = m_20096_() ? 0.546 : 0.91;
        m_20334_(m_20184_().f_82479_ * friction, m_20184_().f_82480_ * 0.98, m_20184_().f_82481_ * friction);
    }

    /** Sets the acceleration the move control asks for this tick. */
    public void setMoveInput(Vec3 input) {
        moveInput = input;
    }
}
