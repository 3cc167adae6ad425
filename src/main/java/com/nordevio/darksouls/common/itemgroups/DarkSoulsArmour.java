/*
 * Defines a creative mode tab keyed "darksoulsarmour" whose overridden method supplies a stack of
 * registered armour.
 */
package com.nordevio.darksouls.common.itemgroups;

import com.nordevio.darksouls.core.init.ArmourInit;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class DarkSoulsArmour extends CreativeModeTab
{
    public DarkSoulsArmour()
    {
        super("darksoulsarmour");
    }

    @Override
    public ItemStack m_6976_()
    {
        // Builds a new single-item stack on every call.
        return new ItemStack(ArmourInit.NAMELESS_KING_ARMOUR.get());
    }
}
