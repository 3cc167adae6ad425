/*
 * Yellow dust projectile that can home in on a target and hurts the first entity other than its
 * shooter that it touches. Every constructor ignores its type argument and uses
 * ProjectileInit.LIGHTNING instead. Callers set base damage, max lifetime and optionally a target
 * after construction. Each tick draws a particle shell, counts lifeTime against maxLifeTime and
 * steers the motion toward the target before the parent tick moves it. Touching a valid entity or
 * any block plays a sound and discards the projectile.
 */
package com.nordevio.darksouls.common.entities.projectiles;

import com.mojang.math.Vector3f;
import com.nordevio.darksouls.common.CustomDamageType;
import com.nordevio.darksouls.core.helpers.MathHelpers;
import com.nordevio.darksouls.core.init.ProjectileInit;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class LightningProjectileEntity extends AbstractHurtingProjectile {
	/**
	 * Only read in m_8119_, where a null target turns homing off.
	 */
	private Entity target;
	private int lifeTime;
	/**
	 * Starts at 0, so unless setMaxLifeTime is called, the first tick (lifeTime 1 >= 0) discards
	 * the projectile.
	 */
	private int maxLifeTime;
	private float baseDamage;
	private float size;
	public LightningProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z,
			double accelX, double accelY, double accelZ, Level level) {
		super(ProjectileInit.LIGHTNING.get(), x, y, z, accelX, accelY, accelZ, level);
	}


	public LightningProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, Level level, LivingEntity owner) {
		super(ProjectileInit.LIGHTNING.get(), level);
		this.m_5602_(owner);	
	}

	public LightningProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
		super(ProjectileInit.LIGHTNING.get(), level);
	}

	public LightningProjectileEntity(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter, double accelX, double accelY, double accelZ,
			Level level) {
		super(ProjectileInit.LIGHTNING.get(), shooter, accelX, accelY, accelZ, level);
	}


	@Override
	protected void m_8097_() {

	}

	@Override
	protected ParticleOptions m_5967_() {
		return new DustParticleOptions(new Vector3f(1.0f,1.0f,0),1.0F);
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
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		// Hits on the shooter or on the projectile itself are ignored, and the projectile keeps
		// flying.
		if(result.m_82443_()!=this.m_37282_() && result.m_82443_()!=this) {
			// The amount is baseDamage, which is 0 unless setBaseDamage was called; the owner,
			// cast to LivingEntity, goes into the damage source.
			result.m_82443_().m_6469_(CustomDamageType.dsIndirectLightningDamage(this, (LivingEntity) this.m_37282_()), this.getBaseDamage());
			if(result.m_82443_() instanceof LivingEntity) {
				((LivingEntity) result.m_82443_()).m_21335_(this.m_37282_());
			}
			removeWithSound();
		}
	}
	@Override
	protected void m_8060_(BlockHitResult result) {
		removeWithSound();
		super.m_8060_(result);
	}

	protected void removeWithSound() {
		m_5496_(SoundEvents.f_12089_, 0.5f, 3.0f);
		this.m_142687_(RemovalReason.DISCARDED);
	}
	@Override
	public void m_8119_() {
		Level worldIn = this.f_19853_;
		ParticleOptions lightning = this.m_5967_();
		Vec3 pos = this.m_20182_();
		double x,y,z,x0,y0,z0;
		// The shell is centred 0.1 off the position on all three axes.
		x0=pos.f_82479_+0.1;
		y0=pos.f_82480_+0.1;
		z0=pos.f_82481_+0.1;
		// 17 values of i times 9 values of k times 3 radii j gives 459 dust particles per tick,
		// sent only on the server. The radii are 0.1, 0.2 and 0.3, and the vertical spread is
		// halved, giving a flattened shell.
		for (int i=0;i<=16;i++) {
			for(int k=-4;k<=4;k++) {
				for(int j=1;j<=3;j++) {
					x=x0+0.1*j*Math.cos(i*Math.PI/8.0)*Math.cos(k*Math.PI/8);
					y=y0+0.1*j*Math.sin(i*Math.PI/8.0)/2;
					z=z0+0.1*j*Math.cos(i*Math.PI/8.0)*Math.sin(k*Math.PI/8);
					if (worldIn instanceof ServerLevel) {
						((ServerLevel)worldIn).m_8767_(lightning, x, y, z, 1, 0.0, 0.0, 0.0, 0.2);
					}
				}
			}
		}

		lifeTime++;
		// Discarding does not return early, so the steering step and the parent tick still run on
		// this tick.
		if(lifeTime>=this.getMaxLifeTime()) {
			lifeTime=0;
			this.m_142687_(RemovalReason.DISCARDED);
		}
		// steer towards the middle of the target while it is not too close
		if(this.target!=null && lifeTime>=10 && lifeTime<=this.getMaxLifeTime()-20) {
			if(this.m_20280_(target)>=3) {
				Vec3 pos1 = this.getTarget().m_20182_();
				Vec3 aim = MathHelpers.AimVector(this.m_20182_(), new Vec3(pos1.f_82479_, pos1.f_82480_ + this.getTarget().m_20206_() / 2, pos1.f_82481_));
				Vec3 mov = this.m_20184_();
				// Velocity moves a fifth of the way toward the aim vector each tick: with motion x
				// 0 and aim x 1, x becomes 0.2, then 0.36, and so on.
				this.m_20256_(mov.m_82520_((aim.f_82479_ - mov.f_82479_) * 0.2, (aim.f_82480_ - mov.f_82480_) * 0.2, (aim.f_82481_ - mov.f_82481_) * 0.2));
			}
		}
		super.m_8119_();
	}
	
	public int getMaxLifeTime(){
		return maxLifeTime;
	}
	
	public void setMaxLifeTime(int maxLifeTime){
		this.maxLifeTime=maxLifeTime;
	}
	
	public float getBaseDamage(){
		return baseDamage;
	}
	
	public void setBaseDamage(float baseDamage){
		this.baseDamage = baseDamage;
	}
	
	
	public float getSize(){
		return size;
	}
	
	public void setSize(float size){
		this.size = size;
	}
	
	public Entity getTarget() {
		return target;
	}

	public void setTarget(Entity e) {
		this.target=e;
	}
}
