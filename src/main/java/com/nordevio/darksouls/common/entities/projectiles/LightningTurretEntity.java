/*
 * Entity that, for 50 ticks, draws a yellow dust sphere around itself and, from tick 15 on, fires
 * bursts of lightning projectiles in random directions. Owner and target are each held as a live
 * reference plus a UUID, and the setters keep the two in step. Only the UUIDs and the tick count
 * are written to the tag. The getters look an entity back up by UUID on the server when its
 * reference is missing, so a reloaded turret regains both lazily and passes them on to every
 * projectile it spawns.
 */
package com.nordevio.darksouls.common.entities.projectiles;

import com.mojang.math.Vector3f;
import com.nordevio.darksouls.core.init.ProjectileInit;

import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LightningTurretEntity extends Entity {

    @Nullable
    private LivingEntity owner;
    @Nullable
    private LivingEntity target;
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private UUID targetUUID;

    protected int livingTick;
    protected int shootDelayTick;

    public LightningTurretEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    protected void m_8097_() {
    }

    /**
     * Reads back what m_7380_ writes; shootDelayTick is not stored, so a reloaded turret restarts
     * its shot count from 0.
     */
    protected void m_7378_(CompoundTag tag) {
        this.livingTick = tag.m_128451_("LivingTick");
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
        }
        if (tag.m_128403_("Target")) {
            this.targetUUID = tag.m_128342_("Target");
        }

    }

    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("LivingTick", this.livingTick);
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        if (this.targetUUID != null) {
            tag.m_128362_("Target", this.targetUUID);
        }
    }

    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    public boolean m_5825_() {
        return true;
    }

    public void setOwner(@Nullable LivingEntity owner) {
        this.owner = owner;
        this.ownerUUID = owner == null ? null : owner.m_142081_();
    }

    @Nullable
    public LivingEntity getOwner() {
        // The lookup happens only on the server and only while the reference is null. If the UUID
        // names no living entity, the result stays null and the lookup is retried on the next
        // call.
        if (this.owner == null && this.ownerUUID != null && this.f_19853_ instanceof ServerLevel) {
            Entity entity = ((ServerLevel)this.f_19853_).m_8791_(this.ownerUUID);
            if (entity instanceof LivingEntity) {
                this.owner = (LivingEntity)entity;
            }
        }

        return this.owner;
    }

    /**
     * Keeps targetUUID in step with target, as setOwner does for the owner.
     */
    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
        this.targetUUID = target == null ? null : target.m_142081_();
    }

    @Nullable
    public LivingEntity getTarget() {
        if (this.target == null && this.targetUUID != null && this.f_19853_ instanceof ServerLevel) {
            Entity entity = ((ServerLevel)this.f_19853_).m_8791_(this.targetUUID);
            if (entity instanceof LivingEntity) {
                this.target = (LivingEntity)entity;
            }
        }

        return this.target;
    }

    public void m_8119_() {
        super.m_8119_();

    	this.livingTick++;
    	this.doLightningParticles();
        // Shots fire whenever shootDelayTick reaches 5, at livingTick 19, 24, 29, 34, 39, 44 and
        // 49. That gives seven bursts of six projectiles before removal at tick 50.
        if(this.livingTick>=15) {
        	this.shootDelayTick++;
        	if(this.shootDelayTick>=5) {
        		this.shootLightningInRandomDirection();
        		this.shootDelayTick=0;
        	}
        }
        if(this.livingTick>=50) this.m_142687_(RemovalReason.DISCARDED);
    }
    
    // sphere of dust particles with radius 1 around the turret
    protected void doLightningParticles() {
    	Vec3 pos = this.m_20182_();
    	Level worldIn= this.m_183503_();
    	ParticleOptions lightning = new DustParticleOptions(new Vector3f(1.0f,1.0f,0),1.0F);
		double x,y,z,x0,y0,z0;
		x0=pos.f_82479_;
		y0=pos.f_82480_;
		z0=pos.f_82481_;
		// i and k each take 17 steps of one sixteenth of a turn, giving 289 particles per tick at
		// radius 1, sent only on the server.
		for (int i=0;i<=16;i++) {
			for(int k=0;k<=16;k++) {
				x=x0+1.0*Math.cos(i*Math.PI/8.0)*Math.cos(k*Math.PI/8);
				y=y0+1.0*Math.sin(i*Math.PI/8.0);
				z=z0+1.0*Math.cos(i*Math.PI/8.0)*Math.sin(k*Math.PI/8);
				if (worldIn instanceof ServerLevel) {
					((ServerLevel)worldIn).m_8767_(lightning, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
				}
			}
		}
    }
    
    protected void shootLightningInRandomDirection() {
    	Level worldIn = this.m_183503_();
    	Vec3 pos = this.m_20182_();
    	// Each component comes from its own Random and lies in [-1, 1), so the direction is not
    	// normalised and its length varies.
    	Vec3 aim = new Vec3((new Random().nextFloat()*2)-1,(new Random().nextFloat()*2)-1,(new Random().nextFloat()*2)-1);
    	double x = pos.f_82479_+aim.f_82479_*1.5;
    	double y = pos.f_82480_+aim.f_82480_*1.5;
    	double z = pos.f_82481_+aim.f_82481_*1.5;
    	this.m_5496_(SoundEvents.f_12089_, 0.5f, 3.0f);
    	for(int i=0;i<=5;i++) {
    	// Built with the raw owner field, which may still be null after a reload; the next line
    	// sets the owner again with the looked-up value.
    	LightningProjectileEntity bullet = new LightningProjectileEntity(ProjectileInit.LIGHTNING.get(),worldIn,this.owner);
			bullet.m_5602_(this.getOwner());
			if (this.getTarget() != null) {
				bullet.setTarget(this.getTarget());
			}
			bullet.setBaseDamage(5);

			bullet.setMaxLifeTime(100);
			// Bullets line up along the aim vector. Together with the 1.5 offset above, bullet i
			// sits at aim times 3.0 + 0.25i horizontally and 2.5 + 0.25i vertically; for aim x 1,
			// x runs from 3.0 to 4.25.
			bullet.m_6034_(x+aim.f_82479_*(1.5+0.25*i), y+aim.f_82480_*(1.0+0.25*i), z+aim.f_82481_*(1.5+0.25*i));
			// The three fields get a fifth of the aim vector, so all six bullets of a burst head
			// the same way.
			bullet.f_36813_=aim.f_82479_*0.2;
			bullet.f_36814_=aim.f_82480_*0.2;
			bullet.f_36815_=aim.f_82481_*0.2;
			worldIn.m_7967_(bullet);
        }
    }
}
