/*
 * A weapon whose use action spawns a WindNoCollisionsProjectileEntity above the player and sets
 * its three motion fields, damage, lifetime and size. It adds the projectile to the level, then
 * calls m_41524_ on m_36335_ with the held stack's item and 40. The result comes from
 * Item.m_7203_.
 */
package com.nordevio.darksouls.common.items.weapons;

import com.nordevio.darksouls.common.entities.projectiles.WindNoCollisionsProjectileEntity;
import com.nordevio.darksouls.common.items.weapons.parent.DarkSoulsCustomWeapon;
import com.nordevio.darksouls.core.init.ProjectileInit;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class StormCurvedSword extends DarkSoulsCustomWeapon{

	/**
	 * Kept here because the parent's copy is private; only this value, not the summed or
	 * level-scaled damage, becomes the projectile's base damage.
	 */
	private final float physicalDamage;


	public StormCurvedSword(float physicalDamageIn, float fireDamageIn, float magicDamageIn, float lightningDamageIn, float darkDamageIn, float attackSpeedIn, boolean isTit, boolean isScale, boolean isTwink, boolean canBeInfused, Properties properties) {
		super(physicalDamageIn, fireDamageIn, magicDamageIn, lightningDamageIn, darkDamageIn, attackSpeedIn, isTit, isScale, isTwink, canBeInfused, properties);
		this.physicalDamage = physicalDamageIn;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {

		WindNoCollisionsProjectileEntity bullet =
				new WindNoCollisionsProjectileEntity(ProjectileInit.WIND_NO_COLLISION.get(),worldIn, playerIn);

		Vec3 pos = playerIn.m_20182_();
		Vec3 aim = playerIn.m_20154_();

		worldIn.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12591_, SoundSource.PLAYERS, 1.0F, 2.0F);
		// The horizontal offset is aim scaled by 0.1, but the vertical offset is aim's y unscaled
		// plus 2: pos (10, 64, 5) with aim (1, 0, 0) gives (10.1, 66, 5).
		bullet.m_6034_(pos.f_82479_+ aim.f_82479_ * 0.1, pos.f_82480_ + aim.f_82480_+2,pos.f_82481_ + aim.f_82481_ * 0.1);
		bullet.f_36813_ = aim.f_82479_ * 0.1;
		// The middle field is a fixed -0.01 whatever the pitch, while the outer two follow the
		// aim.
		bullet.f_36814_ = -0.01;
		bullet.f_36815_ = aim.f_82481_ * 0.1;
		bullet.setBaseDamage(this.physicalDamage);
		bullet.setMaxLifeTime(10);
		bullet.setSize(0.1f);
		worldIn.m_7967_(bullet);

		playerIn.m_6674_(handIn);
		playerIn.m_36335_().m_41524_(playerIn.m_21120_(handIn).m_41720_(), 40);
		return super.m_7203_(worldIn, playerIn, handIn);
	}

}
