/*
 * Builds DamageSource values for four elements: fire, lightning, dark and magic. Each element has
 * one shared static source with no entity, plus a factory for a source tied to a direct attacker.
 * A third factory ties the source to a projectile and an optional owner. Every factory result gets
 * the same single call, m_19380_, while the shared sources differ in their extra calls.
 */
package com.nordevio.darksouls.common;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CustomDamageType extends DamageSource {

    public CustomDamageType(String msgId)
    {
        super(msgId);
    }


    /**
     * Each shared constant is a single static object reused by every caller, while each factory
     * call builds a new source.
     */
    public static final DamageSource FIRE_DAMAGE = (new DamageSource("fire")).m_19380_().m_19383_();
    public static DamageSource dsDirectFireDamage(Entity attacker) {
        // The factory message ids read "with fire", "with darkness" and so on, while the shared
        // sources use bare element names, so the two kinds never share an id.
        return (new EntityDamageSource("with fire", attacker)).m_19380_();
    }
    /**
     * owner may be null, as the annotation allows, for a projectile with no living owner.
     */
    public static DamageSource dsIndirectFireDamage(Entity projectile, @Nullable LivingEntity owner) {
        return (new IndirectEntityDamageSource("with fire", projectile, owner)).m_19380_();
    }

    /**
     * Unlike the other three shared sources, LIGHTNING_DAMAGE gets no extra calls at all.
     */
    public static final DamageSource LIGHTNING_DAMAGE = (new DamageSource("lightning"));
    public static DamageSource dsDirectLightningDamage(Entity attacker) {
        return (new EntityDamageSource("with lightning", attacker)).m_19380_();
    }
    public static DamageSource dsIndirectLightningDamage(Entity projectile, @Nullable LivingEntity owner) {
        return (new IndirectEntityDamageSource("with lightning", projectile, owner)).m_19380_();
    }
    public static final DamageSource DARK_DAMAGE = (new DamageSource("dark")).m_19380_().m_19383_();
    public static DamageSource dsDirectDarkDamage(Entity attacker) {
        return (new EntityDamageSource("with darkness", attacker)).m_19380_();
    }
    public static DamageSource dsIndirectDarkDamage(Entity projectile, @Nullable LivingEntity owner) {
        return (new IndirectEntityDamageSource("with darkness", projectile, owner)).m_19380_();
    }
    public static final DamageSource MAGIC_DAMAGE = (new DamageSource("magic")).m_19380_().m_19389_();
    public static DamageSource dsDirectMagicDamage(Entity attacker) {
        return (new EntityDamageSource("with magic", attacker)).m_19380_();
    }
    public static DamageSource dsIndirectMagicDamage(Entity projectile, @Nullable LivingEntity owner) {
        return (new IndirectEntityDamageSource("with magic", projectile, owner)).m_19380_();
    }
}
