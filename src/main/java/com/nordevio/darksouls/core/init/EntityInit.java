/*
 * Registers the Nameless King boss entity type, built from NamelessKingEntity's constructor in the
 * MONSTER category.
 */
package com.nordevio.darksouls.core.init;

import com.nordevio.darksouls.common.entities.mobs.bosses.NamelessKingEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {

    /**
     * ProjectileInit has a second register for the same registry and namespace, so an id used in
     * both would collide.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "darksoulsmodn");

    /**
     * Unlike the ProjectileInit entries, m_20712_ here gets the full namespaced id string.
     */
    public static final RegistryObject<EntityType<NamelessKingEntity>> NAMELESS_KING = ENTITIES.register("nameless_king",
            () -> EntityType.Builder.m_20704_(NamelessKingEntity::new, MobCategory.MONSTER).m_20699_(1.7f, 4.2f)
                    .m_20712_(new ResourceLocation("darksoulsmodn", "nameless_king").toString()));

}
