/*
 * Projectile that calls a lightning bolt down where it hits. Every constructor uses
 * ProjectileInit.SWORDSPEAR whatever type is passed. After 20 ticks of flight it discards itself
 * and spawns a fresh copy 0.1 lower whose motion fields point straight down. That copy keeps its
 * own 20-tick count and has no owner, so the swap repeats every 20 ticks until something is hit.
 * Any block or entity hit spawns the bolt and discards the projectile.
 */
package com.nordevio.darksouls.common.entities.projectiles;

import com.mojang.math.Vector3f;
import com.nordevio.darksouls.core.init.ProjectileInit;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class SwordSpearProjectileEntity extends  AbstractHurtingProjectile {
	private int lifeTime;
	public SwordSpearProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z,
			double accelX, double accelY, double accelZ, Level level) {
		super(ProjectileInit.SWORDSPEAR.get(), x, y, z, accelX, accelY, accelZ, level);
	}

	public SwordSpearProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, Level level, LivingEntity owner) {
		super(ProjectileInit.SWORDSPEAR.get(), level);
		this.m_5602_(owner);
	}

	public SwordSpearProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
		super(ProjectileInit.SWORDSPEAR.get(), level);
	}
	
	public SwordSpearProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double accelX, double accelY, double accelZ,
			Level level) {
		super(ProjectileInit.SWORDSPEAR.get(), shooter, accelX, accelY, accelZ, level);
	}

	@Override
	protected void m_8097_() {
	}
	
	@Override
	protected ParticleOptions m_5967_() {
		// Trail particles are black with scale 0.
		return new DustParticleOptions(new Vector3f(0f,0f,0),0.0F);
	}
	
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
	
	@Override
	public boolean m_6060_() {
		return false;
	}

	@Override public void onAddedToWorld() {
		lifeTime=0;
		super.onAddedToWorld();
	}
	
	@Override
	protected void m_8060_(BlockHitResult result) {
		// On a block hit the bolt is spawned and the projectile discarded before the parent
		// handler runs; on an entity hit the parent runs first.
		this.addLightning();
		super.m_8060_(result);
	}
	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		this.addLightning();
	}
	

	@Override
	public void m_8119_() {
		lifeTime++;
		// The swap does not end the tick, so the parent tick still runs for the discarded
		// projectile.
		if(lifeTime>=20) {
			lifeTime=0;
			replaceWithFallingProjectile();
		}

		super.m_8119_();
	}
	public void addLightning() {
		Vec3 pos = this.m_20182_(); 
		Level worldIn = this.f_19853_;
		LightningBolt lightning = new LightningBolt(EntityType.f_20465_, worldIn); 
		// The bolt appears 1.5 below the projectile; for example, y 64 gives a bolt at y 62.5.
		lightning.m_6034_(pos.f_82479_, pos.f_82480_-1.5, pos.f_82481_);
		worldIn.m_7967_(lightning);
		this.m_142687_(RemovalReason.DISCARDED);
	}
	
	// replaces this projectile with a new one falling straight down
	public void replaceWithFallingProjectile() {
		Vec3 pos = this.m_20182_(); 
		Level worldIn = this.f_19853_;
		SwordSpearProjectileEntity bullet =new SwordSpearProjectileEntity(ProjectileInit.SWORDSPEAR.get(),worldIn);
		bullet.m_6034_(pos.f_82479_, pos.f_82480_-0.1, pos.f_82481_);
		// Only the y field is non-zero, at -0.5, so the replacement accelerates straight down; it
		// is created without an owner.
		bullet.f_36813_=0;
		bullet.f_36814_=-0.5;
		bullet.f_36815_=0;
		worldIn.m_7967_(bullet);
		this.m_142687_(RemovalReason.DISCARDED);
	}

}
