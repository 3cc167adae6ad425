/*
 * Entry point of the mod with id darksoulsmodn. The constructor attaches the five deferred
 * registers to the mod event bus, then subscribes this instance so that registerAttributes
 * receives the attribute-creation event.
 */
package com.nordevio.darksouls;

import com.nordevio.darksouls.common.entities.mobs.bosses.NamelessKingEntity;
import com.nordevio.darksouls.core.init.ArmourInit;
import com.nordevio.darksouls.core.init.EntityInit;
import com.nordevio.darksouls.core.init.ItemInit;
import com.nordevio.darksouls.core.init.ProjectileInit;
import com.nordevio.darksouls.core.init.WeaponInit;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("darksoulsmodn")
public class DarkSoulsMod {

    public DarkSoulsMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemInit.ITEMS.register(bus);
        WeaponInit.WEAPONS.register(bus);
        ArmourInit.ARMOUR.register(bus);
        EntityInit.ENTITIES.register(bus);
        ProjectileInit.PROJECTILES.register(bus);
        // Without this registration the annotated method below never runs, and the boss type gets
        // no attributes from createAttributes.
        bus.register(this);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(EntityInit.NAMELESS_KING.get(), NamelessKingEntity.createAttributes().m_22265_());
    }
}
