// Stand-in for the host (Minecraft): a kind of damage and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
    public final String f_19326_;
    private boolean isFire;

    public DamageSource(String msgId) {
        this.f_19326_ = msgId;
    }

    public static DamageSource m_19370_(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource m_19344_(Player player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource m_19340_(Entity projectile, Entity owner) {
        return new IndirectEntityDamageSource("thrown", projectile, owner);
    }

    public DamageSource m_19380_() {
        return this;
    }

    public DamageSource m_19383_() {
        isFire = true;
        return this;
    }

    /** Marks the damage as magic; no entity here resists magic, so the stand-in keeps nothing. */
    public DamageSource m_19389_() {
        return this;
    }

    public boolean m_19384_() {
        return isFire;
    }

    /** The entity that caused the damage. */
    public Entity m_7639_() {
        return null;
    }

    /** The entity that touched the victim (a projectile, or the attacker itself). */
    public Entity m_7640_() {
        return m_7639_();
    }
}
