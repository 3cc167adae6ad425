/*
 * Registers five small MISC-category entity types, each built from its class's constructor with
 * its own size and a bare name string. The summon type comes from the utility package rather than
 * the projectiles package but is registered the same way.
 */
package com.nordevio.darksouls.core.init;

import com.nordevio.darksouls.common.entities.projectiles.LightningProjectileEntity;
import com.nordevio.darksouls.common.entities.projectiles.LightningTurretEntity;
import com.nordevio.darksouls.common.entities.projectiles.SwordSpearProjectileEntity;
import com.nordevio.darksouls.common.entities.projectiles.WindNoCollisionsProjectileEntity;
import com.nordevio.darksouls.common.entities.utility.SummonNamelessKingEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ProjectileInit {

    /**
     * Shares the entity registry and namespace with EntityInit.ENTITIES, so ids here must not
     * repeat ones there, and both registers must be attached to the mod event bus.
     */
    public static final DeferredRegister<EntityType<?>> PROJECTILES = DeferredRegister.create(ForgeRegistries.ENTITIES, "darksoulsmodn");

    /**
     * The explicit type argument fixes the builder's type, because in a chained call Java cannot
     * infer it from the field's declared type.
     */
    public static final RegistryObject<EntityType<SwordSpearProjectileEntity>> SWORDSPEAR = PROJECTILES.register("swordspear_projectile",
            () -> EntityType.Builder.<SwordSpearProjectileEntity>m_20704_(SwordSpearProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f)
                    .m_20712_("swordspear_projectile"));
    public static final RegistryObject<EntityType<WindNoCollisionsProjectileEntity>> WIND_NO_COLLISION = PROJECTILES.register("wind_no_collision",
            () -> EntityType.Builder.<WindNoCollisionsProjectileEntity>m_20704_(WindNoCollisionsProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20712_("wind_no_collision"));
    /**
     * Registry id lightning_projectile; the field shares its name with WeaponInit.LIGHTNING, an
     * item in another registry, so references need the class name.
     */
    public static final RegistryObject<EntityType<LightningProjectileEntity>> LIGHTNING = PROJECTILES.register("lightning_projectile",
            () -> EntityType.Builder.<LightningProjectileEntity>m_20704_(LightningProjectileEntity::new, MobCategory.MISC)
                    .m_20699_(0.2f, 0.2f)
                    .m_20712_("lightning_projectile"));
    /**
     * 0.5 by 0.5, the same as the wind and summon types; only swordspear at 0.25 and lightning at
     * 0.2 differ.
     */
    public static final RegistryObject<EntityType<LightningTurretEntity>> LIGHTNING_TURRET = PROJECTILES.register("lightning_turret_projectile",
            () -> EntityType.Builder.<LightningTurretEntity>m_20704_(LightningTurretEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20712_("lightning_turret_projectile"));
    public static final RegistryObject<EntityType<SummonNamelessKingEntity>> NAMELESS_KING_SUMMONS = PROJECTILES.register("nameless_king_summons",
            () -> EntityType.Builder.<SummonNamelessKingEntity>m_20704_(SummonNamelessKingEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20712_("nameless_king_summons"));

}
