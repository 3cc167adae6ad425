/*
 * Defines an epic item that starts the Nameless King summoning. m_7203_ passes the hand to
 * m_6672_, with the BOW use animation and a use length of 10000. m_5551_ then plays a sound and
 * places a SummonNamelessKingEntity in front of and above the user, which spawns the boss once its
 * f_19797_ reaches 60. For a Player it calls m_41524_ with the item and 15 and, unless m_7500_ is
 * true, m_41774_(1) on the stack.
 */
package com.nordevio.darksouls.common.items.miscellaneous;

import com.nordevio.darksouls.common.entities.utility.SummonNamelessKingEntity;
import com.nordevio.darksouls.core.init.ProjectileInit;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class GreatBelfryItem extends Item {
    public GreatBelfryItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        return 10000;
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player playerIn, InteractionHand handIn) {
        playerIn.m_6672_(handIn);
        return super.m_7203_(level, playerIn, handIn);
    }
    @Override
    public void m_5551_(ItemStack stackIn, Level worldIn, LivingEntity playerIn, int timeLeft) {
        Vec3 pos = playerIn.m_20182_();
        Vec3 aim = playerIn.m_20154_();
        playerIn.m_5496_(SoundEvents.f_11699_,10f,0.5f);
        SummonNamelessKingEntity summons = new SummonNamelessKingEntity(ProjectileInit.NAMELESS_KING_SUMMONS.get(), worldIn);
        // Placement works as in the lightning item: the position plus the look vector, 2 higher on
        // y, so at (0, 70, 0) facing +x the summoning starts at (1, 72, 0).
        summons.m_6034_(pos.f_82479_+aim.f_82479_,pos.f_82480_+aim.f_82480_+2,pos.f_82481_+aim.f_82481_);
        worldIn.m_7967_(summons);
        if (playerIn instanceof Player) {
            ((Player) playerIn).m_36335_().m_41524_(stackIn.m_41720_(), 15);
            if (!((Player) playerIn).m_7500_()) {
                stackIn.m_41774_(1);
            }
        }
        super.m_5551_(stackIn, worldIn, playerIn, timeLeft);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // The § codes are Minecraft formatting codes: §5 is dark purple, §8 is dark grey and §o is
        // italic.
        pTooltipComponents.add(Component.m_237113_("§5To follow the path of the Dragon, do not ring the Great Bell"));
        pTooltipComponents.add(Component.m_237113_("§8§oSummons the Nameless King"));
        pTooltipComponents.add(Component.m_237113_("§5§oNothing will remain once the bell has tolled"));
    }

    @Override
    public Rarity m_41460_(ItemStack pStack) {
        return Rarity.EPIC;
    }
}
