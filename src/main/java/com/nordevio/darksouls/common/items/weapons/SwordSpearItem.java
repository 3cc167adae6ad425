/*
 * A weapon whose use action builds a SwordSpearProjectileEntity and passes it coordinates straight
 * above the player. It sets the projectile's three motion fields from the aim, adds it to the
 * level, and calls m_41524_ on m_36335_ with the held item and 40. Unlike StormCurvedSword, it
 * sets no base damage, lifetime or size, so the projectile keeps the values it was constructed
 * with.
 */
package com.nordevio.darksouls.common.items.weapons;

import com.nordevio.darksouls.common.entities.projectiles.SwordSpearProjectileEntity;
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

public class SwordSpearItem extends DarkSoulsCustomWeapon{
    public SwordSpearItem(float physicalDamageIn, float fireDamageIn, float magicDamageIn, float lightningDamageIn, float darkDamageIn, float attackSpeedIn, boolean isTit, boolean isScale, boolean isTwink, boolean canBeInfused, Properties properties) {
        super(physicalDamageIn, fireDamageIn, magicDamageIn, lightningDamageIn, darkDamageIn, attackSpeedIn, isTit, isScale, isTwink, canBeInfused, properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {

        SwordSpearProjectileEntity bullet =
                new SwordSpearProjectileEntity(ProjectileInit.SWORDSPEAR.get(),worldIn, playerIn);

        Vec3 pos = playerIn.m_20182_();
        Vec3 aim = playerIn.m_20154_();

        worldIn.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12090_, SoundSource.PLAYERS, 1.0F, 2.0F);
        // The zero factors cancel the horizontal offset, so only the height moves: pos (10, 64, 5)
        // with aim (0.6, -0.2, 0.8) gives (10, 65.8, 5).
        bullet.m_6034_(pos.f_82479_+ aim.f_82479_ * 0, pos.f_82480_ + aim.f_82480_+2,pos.f_82481_ + aim.f_82481_ * 0);
        // Same motion as StormCurvedSword: a tenth of aim on the outer two fields and a fixed
        // -0.01 in the middle one.
        bullet.f_36813_ = aim.f_82479_ * 0.1;
        bullet.f_36814_ = -0.01;
        bullet.f_36815_ = aim.f_82481_ * 0.1;
        worldIn.m_7967_(bullet);

        playerIn.m_6674_(handIn);
        playerIn.m_36335_().m_41524_(playerIn.m_21120_(handIn).m_41720_(), 40);
        return super.m_7203_(worldIn, playerIn, handIn);
    }

}
