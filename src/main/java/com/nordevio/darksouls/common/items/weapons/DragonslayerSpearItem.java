/*
 * A weapon whose use action plays a sound, passes the player's aim to m_6001_ and makes several
 * more player calls. It then calls m_41524_ on m_36335_ with the held stack's item and 60. The
 * result comes from Item.m_7203_, since DarkSoulsCustomWeapon does not override it.
 */
package com.nordevio.darksouls.common.items.weapons;

import com.nordevio.darksouls.common.items.weapons.parent.DarkSoulsCustomWeapon;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DragonslayerSpearItem extends DarkSoulsCustomWeapon{

    public DragonslayerSpearItem(float physicalDamageIn, float fireDamageIn, float magicDamageIn, float lightningDamageIn, float darkDamageIn, float attackSpeedIn, boolean isTit, boolean isScale, boolean isTwink, boolean canBeInfused, Properties properties) {
        super(physicalDamageIn, fireDamageIn, magicDamageIn, lightningDamageIn, darkDamageIn, attackSpeedIn, isTit, isScale, isTwink, canBeInfused, properties);
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player playerIn, InteractionHand handIn) {
        Vec3 aim = playerIn.m_20154_();
        Vec3 pos = playerIn.m_20182_();
       
        worldIn.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, SoundEvents.f_12090_, SoundSource.PLAYERS, 1.0F, 2.0F);
        // Only aim's first and third parts are used, each scaled by 1.8, with a fixed 0.25 between
        // them; aim (0.6, -0.2, 0.8) gives (1.08, 0.25, 1.44).
        playerIn.m_6001_(aim.f_82479_*1.8, 0.25,aim.f_82481_*1.8);
        playerIn.m_6674_(handIn);
        playerIn.m_36346_();
        playerIn.m_204079_(7);
        playerIn.m_36335_().m_41524_(playerIn.m_21120_(handIn).m_41720_(), 60);
        return super.m_7203_(worldIn, playerIn, handIn);
    }
    
    



}
