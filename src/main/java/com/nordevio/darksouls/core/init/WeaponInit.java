/*
 * Registers three melee weapons in the darksoulsweapons tab and one LightningItem in the
 * darksoulsmagic tab. Each weapon class takes six floats and four booleans before the properties,
 * and in the values given exactly one boolean is true per weapon.
 */
package com.nordevio.darksouls.core.init;

import com.nordevio.darksouls.common.itemgroups.DarkSoulsMagic;
import com.nordevio.darksouls.common.itemgroups.DarkSoulsWeapons;
import com.nordevio.darksouls.common.items.magic.LightningItem;
import com.nordevio.darksouls.common.items.weapons.DragonslayerSpearItem;
import com.nordevio.darksouls.common.items.weapons.StormCurvedSword;
import com.nordevio.darksouls.common.items.weapons.SwordSpearItem;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WeaponInit {

    /**
     * A third item register for the namespace, beside ItemInit and ArmourInit, so these ids must
     * be unique across all three.
     */
    public static final DeferredRegister<Item> WEAPONS = DeferredRegister.create(ForgeRegistries.ITEMS, "darksoulsmodn");
    public static final CreativeModeTab darksoulsweapons = new DarkSoulsWeapons();
    /**
     * Both tabs are built at class load, before the suppliers that reference them run.
     */
    public static final CreativeModeTab darksoulsmagic = new DarkSoulsMagic();

    /**
     * The first and fourth floats match here and for the spear (5.8 and 5.2), while the curved
     * sword has 9.6 first and 0 fourth.
     */
    public static final RegistryObject<SwordSpearItem> DRAGONSLAYER_SWORDSPEAR = WEAPONS.register("dragonslayer_swordspear",
            () -> new SwordSpearItem( 5.8f, 0f, 0f, 5.8f, 0f, 1.2f,
                    false, true, false, false,  new Item.Properties().m_41491_(darksoulsweapons)));

    public static final RegistryObject<DragonslayerSpearItem> DRAGONSLAYER_SPEAR = WEAPONS.register("dragonslayer_spear",
            () -> new DragonslayerSpearItem( 5.2f, 0f, 0f, 5.2f, 0f, 1.8f,
                    true, false, false, false,  new Item.Properties().m_41491_(darksoulsweapons)));

    public static final RegistryObject<StormCurvedSword> STORM_CURVED_SWORD = WEAPONS.register("storm_curved_sword",
            () -> new StormCurvedSword( 9.6f, 0f, 0f, 0f, 0f, 2f,
                    true, false, false, false,  new Item.Properties().m_41491_(darksoulsweapons)));

    /**
     * Item id lightning, distinct from the lightning_projectile entity type.
     */
    public static final RegistryObject<LightningItem> LIGHTNING = WEAPONS.register("lightning",
            () -> new LightningItem( new Item.Properties().m_41491_(darksoulsmagic)));


}
