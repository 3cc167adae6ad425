/*
 * Runs a short summoning effect that turns into a boss. Each call of m_8119_ plays three sounds,
 * and on the server side it sprays particles around the entity. Once f_19797_ reaches 60 it places
 * a NamelessKingEntity at the entity's position and, on the server, calls m_146870_.
 * GreatBelfryItem creates this entity, which keeps no saved fields of its own.
 */
package com.nordevio.darksouls.common.entities.utility;

import com.nordevio.darksouls.common.entities.mobs.bosses.NamelessKingEntity;
import com.nordevio.darksouls.core.init.EntityInit;

import java.util.Random;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import com.mojang.math.Vector3f;

public class SummonNamelessKingEntity extends Entity {

    public SummonNamelessKingEntity(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {

    }

    /**
     * Neither CompoundTag override, this one or the next, reads or writes the tag, so nothing
     * about this entity is stored in it.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {

    }

    @Override
    protected void m_7380_(CompoundTag tag) {

    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }
    @Override
    public void m_8119_() {
        this.m_5496_(SoundEvents.f_12591_,0.2f, 0.3f);
        this.m_5496_(SoundEvents.f_12317_,0.25f, 0.1f);
        this.m_5496_(SoundEvents.f_12089_,0.15f, 0.75f);
        // The position is read once into locals so the boss and the dust share the same centre.
        double x = this.m_20182_().f_82479_;
        double y = this.m_20182_().f_82480_;
        double z = this.m_20182_().f_82481_;
        // The boss appears once the summoning has run for 60 ticks
        if(this.f_19797_>=60){
            NamelessKingEntity nk = new NamelessKingEntity(EntityInit.NAMELESS_KING.get(),this.m_9236_());
            nk.m_6034_(x,y,z);
            this.m_9236_().m_7967_(nk);
        }
// Everything in this block casts the level to ServerLevel and runs only when f_19853_.m_5776_() is
// false. So the m_146870_ call at 60 happens here, while the boss check above runs on either side.
if(!f_19853_.m_5776_()) {
    for (int i = 0; i <= 5; i++) {
        // Six dust points (i = 0..5) each get an offset of (nextFloat() - 0.5) * 5 per axis, so
        // they land within 2.5 blocks either way; for example, a roll of 0.9 gives +2.0.
        double x2 = x + (new Random().nextFloat() - 0.5D) * 5;
        double y2 = y + (new Random().nextFloat() - 0.5D) * 5;
        double z2 = z + (new Random().nextFloat() - 0.5D) * 5;
        ((ServerLevel) this.m_9236_()).m_8767_(new DustParticleOptions(new Vector3f(1f, 1f, 0f), 1.0F), x2, y2, z2, 1, 0.0D, 0.0D, 0.0D, 0.2D);
    }
    ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123813_, this.m_20182_().f_82479_, this.m_20182_().f_82480_, this.m_20182_().f_82481_, 1, 0.0D, 0.0D, 0.0D, 1.0D);
    if (this.f_19797_ >= 60) {
        this.m_146870_();
    }
}
        super.m_8119_();
    }

    @Override
    public boolean m_5825_() {
        return true;
    }
}
