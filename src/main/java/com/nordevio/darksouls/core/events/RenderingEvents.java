package com.nordevio.darksouls.core.events;

import com.nordevio.darksouls.client.render.armour.base.NamelessKingArmourModel;
import com.nordevio.darksouls.client.render.entities.bosses.namelessking.NamelessKingGeoRenderer;
import com.nordevio.darksouls.client.render.projectiles.InvisibleProjectileRenderer;
import com.nordevio.darksouls.core.init.EntityInit;
import com.nordevio.darksouls.core.init.ProjectileInit;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the MOD bus, because Forge fires renderer registration there and not on the game
 * event bus; on the client only, as a dedicated server has none of the classes it names.
 */
@Mod.EventBusSubscriber(modid = "darksoulsmodn", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class RenderingEvents {

    public static final ModelLayerLocation NAMELESS_KING_ARMOUR_MAIN_LAYER = new ModelLayerLocation(new ResourceLocation("darksoulsmodn", "nameless_king_armour"), "main");
    public static final ModelLayerLocation NAMELESS_KING_ARMOUR_LOWER_LAYER = new ModelLayerLocation(new ResourceLocation("darksoulsmodn", "nameless_king_armour"), "lower");

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(NAMELESS_KING_ARMOUR_MAIN_LAYER, NamelessKingArmourModel::createOuterLayer);
        event.registerLayerDefinition(NAMELESS_KING_ARMOUR_LOWER_LAYER, NamelessKingArmourModel::createInnerLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {


        // All five projectile types share InvisibleProjectileRenderer, and every entity type
        // registered in ProjectileInit has a line here. A new projectile type needs its own
        // registration.
        event.registerEntityRenderer(ProjectileInit.SWORDSPEAR.get(), InvisibleProjectileRenderer::new);
        event.registerEntityRenderer(ProjectileInit.WIND_NO_COLLISION.get(), InvisibleProjectileRenderer::new);
        event.registerEntityRenderer(ProjectileInit.LIGHTNING.get(), InvisibleProjectileRenderer::new);
        event.registerEntityRenderer(ProjectileInit.LIGHTNING_TURRET.get(), InvisibleProjectileRenderer::new);
        event.registerEntityRenderer(ProjectileInit.NAMELESS_KING_SUMMONS.get(), InvisibleProjectileRenderer::new);

        // The boss is the only entity type that gets a model renderer.
        event.registerEntityRenderer(EntityInit.NAMELESS_KING.get(), NamelessKingGeoRenderer::new);

    }
}
