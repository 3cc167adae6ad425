/*
 * Registers two creative mode tabs under the "darkersouls" namespace when Forge fires
 * CreativeModeTabEvent.Register on the mod bus, and keeps each returned tab in a static field.
 * Each tab gets a supplier that builds an ItemStack, a translatable name key, and a lambda that
 * passes item entries to an output.
 */
package com.nordevio.darksouls.core.events;

import com.nordevio.darksouls.core.init.ArmourInit;
import com.nordevio.darksouls.core.init.ItemInit;
import com.nordevio.darksouls.core.init.WeaponInit;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "darksoulsmodn", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreativeTabsRegistration {
    /**
     * Null until registerTabs has run, so code reading these fields must run after the register
     * event.
     */
    public static CreativeModeTab ITEM_TAB;
    public static CreativeModeTab ENTITY_TAB;


    /**
     * Static, because the class-level subscriber annotation registers the class itself rather than
     * an instance.
     */
    @SubscribeEvent
    public static void registerTabs(final CreativeModeTabEvent.Register event) {


        ITEM_TAB = event.registerCreativeModeTab(
                new ResourceLocation("darkersouls", "equipment_tab"),
                (builder) -> {
                    // The ItemStack and every .get() below sit inside lambdas, so registry lookups
                    // wait until those lambdas are called instead of running during the event.
                    builder.m_257737_(() -> new ItemStack(WeaponInit.DRAGONSLAYER_SWORDSPEAR.get()))
                            .m_257941_(Component.m_237115_("tabs.darkersouls.equipment_tab"))
                            .m_257501_((featureFlags, output, hasOp) -> {

                                // Items are passed in this order, weapons first and then armour
                                // pieces.
                                output.m_246326_(WeaponInit.DRAGONSLAYER_SWORDSPEAR.get());
                                output.m_246326_(WeaponInit.DRAGONSLAYER_SPEAR.get());
                                output.m_246326_(WeaponInit.STORM_CURVED_SWORD.get());
                                output.m_246326_(WeaponInit.LIGHTNING.get());
                                output.m_246326_(ArmourInit.CROWN_OF_TEMPEST.get());
                                output.m_246326_(ArmourInit.GOLDEN_BRACELETS.get());
                                output.m_246326_(ArmourInit.NAMELESS_KING_ARMOUR.get());
                                output.m_246326_(ArmourInit.NAMELESS_KING_PANTS.get());

                            });
                }
        );

        ENTITY_TAB = event.registerCreativeModeTab(
                new ResourceLocation("darkersouls", "entity_tab"),
                (builder) -> {
                    builder.m_257737_(() -> new ItemStack(ItemInit.NAMELESS_KING_SPAWN_EGG.get()))
                            .m_257941_(Component.m_237115_("tabs.darkersouls.entity_tab"))
                            .m_257501_((featureFlags, output, hasOp) -> {

                                // Only these two entries make up the second tab; the spawn egg is
                                // also its supplier's stack.
                                output.m_246326_(ItemInit.GREAT_BELFRY.get());
                                output.m_246326_(ItemInit.NAMELESS_KING_SPAWN_EGG.get());

                            });
                }
        );

    }


}
