/*
 * Registers a four-piece NKArmour set, one item per equipment slot from head to feet, all on the
 * same ArmorMaterials constant and all placed in one creative tab. The suppliers build the items
 * only when the deferred register runs, so the RegistryObject fields can be read only after that.
 */
package com.nordevio.darksouls.core.init;

import com.nordevio.darksouls.common.itemgroups.DarkSoulsArmour;
import com.nordevio.darksouls.common.items.armour.NKArmour;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArmourInit {

    /**
     * Its entries take effect only once it is registered on the mod event bus.
     */
    public static final DeferredRegister<Item> ARMOUR = DeferredRegister.create(ForgeRegistries.ITEMS, "darksoulsmodn");
    /**
     * Built when the class loads, before any item supplier runs, so every item's properties can
     * point at it.
     */
    public static final CreativeModeTab darksoulsarmour = new DarkSoulsArmour();

    /**
     * Each string becomes the item's id under darksoulsmodn; renaming one changes the id that
     * existing worlds refer to.
     */
    public static final RegistryObject<NKArmour> CROWN_OF_TEMPEST = ARMOUR.register("crown_of_tempest",
            () -> new NKArmour(ArmorMaterials.f_40466_, EquipmentSlot.HEAD, new Item.Properties().m_41491_(darksoulsarmour)));
    public static final RegistryObject<NKArmour> NAMELESS_KING_ARMOUR = ARMOUR.register("nameless_king_armour",
            () -> new NKArmour(ArmorMaterials.f_40466_, EquipmentSlot.CHEST, new Item.Properties().m_41491_(darksoulsarmour)));
    public static final RegistryObject<NKArmour> NAMELESS_KING_PANTS = ARMOUR.register("nameless_king_pants",
            () -> new NKArmour(ArmorMaterials.f_40466_, EquipmentSlot.LEGS, new Item.Properties().m_41491_(darksoulsarmour)));
    public static final RegistryObject<NKArmour> GOLDEN_BRACELETS = ARMOUR.register("golden_bracelets",
            () -> new NKArmour(ArmorMaterials.f_40466_, EquipmentSlot.FEET, new Item.Properties().m_41491_(darksoulsarmour)));

}
