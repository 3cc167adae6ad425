/*
 * Creative tab labelled darksoulsmagic. Its m_6976_ builds a fresh stack of WeaponInit.LIGHTNING
 * on each call, so that register must already be filled.
 */
package com.nordevio.darksouls.common.itemgroups;

import com.nordevio.darksouls.core.init.WeaponInit;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class DarkSoulsMagic extends CreativeModeTab
{
    public DarkSoulsMagic()
    {
        super("darksoulsmagic");
    }

    @Override
    public ItemStack m_6976_()
    {
        return new ItemStack(WeaponInit.LIGHTNING.get());
    }
}
