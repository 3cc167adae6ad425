package com.nordevio.darksouls.core.init;

import com.nordevio.darksouls.common.itemgroups.DarkSoulsWeapons;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ArmourInit {

    /**
     * Has no entries; it takes effect only once registered on the mod event bus.
     */
    public static final DeferredRegister<Item> ARMOUR = DeferredRegister.create(ForgeRegistries.ITEMS, "darksoulsmodn");
    public static final CreativeModeTab darksoulsweapons = new DarkSoulsWeapons();

}
