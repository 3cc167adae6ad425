/*
 * Registers the mod's miscellaneous items: a spawn egg and a GreatBelfryItem in the
 * darksoulsentities tab, plus a plain item with no tab. The spawn egg gets
 * EntityInit.NAMELESS_KING::get rather than the entity type, so the type is not read while the
 * item is being built. ITEMS is one of three item registers in this namespace, beside ArmourInit
 * and WeaponInit, so ids must differ across all three.
 */
package com.nordevio.darksouls.core.init;

import com.nordevio.darksouls.common.itemgroups.DarkSoulsEntities;
import com.nordevio.darksouls.common.items.miscellaneous.EntityModelSpawnEggItem;
import com.nordevio.darksouls.common.items.miscellaneous.GreatBelfryItem;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {


    //Deferred Items for Items, Tools, etc
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "darksoulsmodn");

    //Creative Mode Tabs
    public static final CreativeModeTab darksoulsentities = new DarkSoulsEntities();

    //Spawn Eggs

    public static final RegistryObject<Item> NAMELESS_KING_SPAWN_EGG = ITEMS.register("nameless_king_spawn_egg",
            () -> new EntityModelSpawnEggItem(EntityInit.NAMELESS_KING::get,
                    new Item.Properties().m_41491_(darksoulsentities)));

    public static final RegistryObject<Item> GREAT_BELFRY = ITEMS.register("great_belfry",
            () -> new GreatBelfryItem(new Item.Properties().m_41491_(darksoulsentities)));

    // The item a wind projectile is drawn as
    public static final RegistryObject<Item> WIND = ITEMS.register("wind", () -> new Item(new Item.Properties()));


}
