/*
 * Abstract base for the mod's mobs. Subclasses supply demon, abyssal and boss flags, five defence
 * values and an idle animation name. This class keeps three integers in the entity's synced data:
 * animation state, current time and final time. It also owns a red progress boss bar, which
 * players join only when isBoss() is true. Each tick the bar's progress is refreshed before the
 * parent tick runs.
 */
package com.nordevio.darksouls.common.entities.mobs.parents;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class DarkSoulsEntity extends PathfinderMob {

	/**
	 * All three accessors are registered on DarkSoulsEntity.class, so every subclass shares the
	 * same three slots, and m_8097_ gives each of them the start value 0.
	 */
	private static final EntityDataAccessor<Integer> CURRENT_TIME = SynchedEntityData.m_135353_(DarkSoulsEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> FINAL_TIME = SynchedEntityData.m_135353_(DarkSoulsEntity.class, EntityDataSerializers.f_135028_);
	private static final EntityDataAccessor<Integer> ANIMATIONSTATE = SynchedEntityData.m_135353_(DarkSoulsEntity.class, EntityDataSerializers.f_135028_);
	

	/**
	 * Created while the object is being constructed, taking this.m_5446_() at that moment as the
	 * bar's title; each entity owns a separate bar.
	 */
	private final ServerBossEvent bossEvent = (ServerBossEvent)(new ServerBossEvent(this.m_5446_(), 
			BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS)
	.m_7003_(true));

    public abstract boolean isDemon();
	public abstract boolean isAbyssal();
	public abstract boolean isBoss();
	
    public abstract int getPhysDefence();
    public abstract int getLightningDefence();
    public abstract int getFireDefence();
    public abstract int getDarkDefence();
    public abstract int getMagicDefence();

    public DarkSoulsEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    public int getAnimationState() {
    	return this.f_19804_.m_135370_(ANIMATIONSTATE);
    }
    public void setAnimationState(int anim) {
    	this.f_19804_.m_135381_(ANIMATIONSTATE, anim);
    }
    public int getCurrentAnimationTime() {
    	return this.f_19804_.m_135370_(CURRENT_TIME);
    }
    public void setCurrentAnimationTime(int anim) {
    	this.f_19804_.m_135381_(CURRENT_TIME, anim);
    }
    public int getFinalAnimationTime() {
    	return this.f_19804_.m_135370_(FINAL_TIME);
    }
    public void setFinalAnimationTime(int anim) {
    	this.f_19804_.m_135381_(FINAL_TIME, anim);
    }
   
    

    public abstract String getIdleAnimation();

    @Override
    protected void m_8097_() {
    	super.m_8097_();
    	this.f_19804_.m_135372_(ANIMATIONSTATE, 0);
    	this.f_19804_.m_135372_(CURRENT_TIME, 0);
    	this.f_19804_.m_135372_(FINAL_TIME, 0);
    }


    
    @Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Non-boss entities never add anyone, so their bar is never shown to a player.
		if(this.isBoss()) {
			this.bossEvent.m_6543_(player);
		}
	}
    
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossEvent.m_6539_(player);
	}
	
	
	public void m_8119_() {
		// Progress is m_21223_ divided by m_21233_; for example, 30 over 60 gives 0.5, a half-full
		// bar.
		this.bossEvent.m_142711_(this.m_21223_()/this.m_21233_());
		super.m_8119_();
	  }

	
	

}
