/*
 * Defines a wind projectile that flies under AbstractHurtingProjectile's motion, damages what it
 * hits, and removes itself after a set number of ticks. Whoever spawns it is expected to call
 * setMaxLifeTime and setBaseDamage, since both fields start at zero. Each tick plays two sounds,
 * advances lifeTime, and on the server discards the entity once lifeTime reaches maxLifeTime,
 * before the parent tick runs.
 */
package com.nordevio.darksouls.common.entities.projectiles;

import com.nordevio.darksouls.core.init.ItemInit;
import com.nordevio.darksouls.core.init.ProjectileInit;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class WindNoCollisionsProjectileEntity extends AbstractHurtingProjectile implements ItemSupplier{

	/**
	 * Ticks since the entity was last added to a world; reset in onAddedToWorld and incremented
	 * once per tick.
	 */
	private int lifeTime=0;
	/**
	 * Stays 0 unless set, in which case the first server tick already reaches the limit and
	 * discards the projectile.
	 */
	private int maxLifeTime;

	/**
	 * Passed as the damage amount to whatever the projectile hits.
	 */
	private float baseDamage;
	private float size;
	
	public WindNoCollisionsProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double accelX, double accelY, double accelZ, Level level) {
		super(ProjectileInit.WIND_NO_COLLISION.get(), x, y, z, accelX, accelY, accelZ, level);
	}
	
	public WindNoCollisionsProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, Level worldIn,LivingEntity shooter) {
		super(ProjectileInit.WIND_NO_COLLISION.get(), worldIn);
		this.m_5602_(shooter);
	}
	
	public WindNoCollisionsProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, Level worldIn) {
		super(ProjectileInit.WIND_NO_COLLISION.get(), worldIn);
	}
	

	public WindNoCollisionsProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double accelX, double accelY, double accelZ, Level worldIn) {
		super(ProjectileInit.WIND_NO_COLLISION.get(), shooter, accelX, accelY, accelZ, worldIn);

	}

	@Override
	protected ParticleOptions m_5967_() {
		return ParticleTypes.f_123813_;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
    public boolean m_6060_()
    {
        return false;
    }
    
    @Override
    public void onAddedToWorld() {
    	// Restarting the count here measures the lifetime from when the entity joins a world.
    	lifeTime=0;
    	super.onAddedToWorld();
    }
    
    @Override
    protected void m_5790_(EntityHitResult result)
    {
        super.m_5790_(result);

        // Hits on the same object as m_37282_() deal no damage.
        if (result.m_82443_() == this.m_37282_())
            return;
        
        // The cast requires m_37282_() to be a LivingEntity when a hit lands.
        result.m_82443_().m_6469_(DamageSource.m_19340_(this, (LivingEntity) this.m_37282_()), getBaseDamage());
		if (result.m_82443_() instanceof LivingEntity) {
			((LivingEntity) result.m_82443_()).m_21335_(this.m_37282_());
		}
    }

    
    @Override
    public void m_8119_()
    {
        this.m_5496_(SoundEvents.f_12591_, 0.5F, 0.3F);
        this.m_5496_(SoundEvents.f_12317_, 2.0F, 0.1F);
        lifeTime++;
        if(this.f_19853_ instanceof ServerLevel) {
        	// Removal is decided only on the server. For example, with maxLifeTime 40, lifeTime
        	// reaches 40 on the 40th tick and the entity is discarded then.
        	if(lifeTime>=this.getMaxLifeTime()) {
        		this.m_142687_(RemovalReason.DISCARDED);
        	}
        }
        super.m_8119_();
    }
    
    public int getMaxLifeTime() {
    	return this.maxLifeTime;
    }
    
    public void setMaxLifeTime(int maxLifeTime) {
    	this.maxLifeTime = maxLifeTime;
    }
    
    
    public float getBaseDamage() {
    	return this.baseDamage;
    }
	
	public void setBaseDamage(float baseDamage) {
		this.baseDamage = baseDamage;
	}
	
	
	public float getSize() {
		return size;
	}

	public void setSize(float size) {
		this.size = size;
	}

	@Override
	public ItemStack m_7846_() {
		// Supplies the default stack of the WIND item through ItemSupplier.
		return ItemInit.WIND.get().m_7968_();
	}
}
