/*
 * Creative mode tab keyed "darksoulsentities" whose overridden method returns the registered spawn
 * egg as a stack.
 */
package com.nordevio.darksouls.common.itemgroups;

import com.nordevio.darksouls.core.init.ItemInit;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class DarkSoulsEntities extends CreativeModeTab
{
    public DarkSoulsEntities()
    {
        super("darksoulsentities");
    }

    @Override
    public ItemStack m_6976_()
    {
        // Each call resolves the registry entry and wraps it in a new one-item stack.
        return new ItemStack(ItemInit.NAMELESS_KING_SPAWN_EGG.get());
    }
}
