/*
 * Spawn egg items that take their entity type from a supplier instead of the constructor, and each
 * egg is also a GeckoLib animatable. Every egg built is added to a static list, which
 * getSupplierEggs hands out as an immutable snapshot. m_43228_ answers from the supplier. A nested
 * Mixin accessor exposes SpawnEggItem's static EGGS map.
 */
package com.nordevio.darksouls.common.items.miscellaneous;

import com.google.common.collect.ImmutableList;
import com.nordevio.darksouls.common.entities.mobs.parents.DarkSoulsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class CustomSpawnEgg extends SpawnEggItem implements IAnimatable{
    
    public static final String CONTROLLER = "controller";
    /**
     * Grows by one on each constructor call and is never cleared here, so it holds every egg built
     * so far, in construction order.
     */
    private static final List<CustomSpawnEgg> EGGS = new ArrayList<>();
    private final Supplier<EntityType<?>> typeSupplier;
    public AnimationFactory factory = new AnimationFactory(this);
    public CustomSpawnEgg(Supplier<EntityType<?>> typeSupplier, int primaryColorIn, int secondaryColorIn, Item.Properties builder) {
        // the entity type is resolved lazily through typeSupplier
        super(null, primaryColorIn, secondaryColorIn, builder);
        this.typeSupplier = typeSupplier;
        EGGS.add(this);
    }

    /**
     * Sets the same looping animation on every call, whatever the event, and returns CONTINUE, so
     * every egg of this class keeps playing it.
     */
    private <P extends Item & IAnimatable> PlayState predicate(AnimationEvent<P> event) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.nameless_king.idle", true));
            return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        data.addAnimationController(new AnimationController(this,CONTROLLER,1,this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }
    

    /**
     * Ignores nbt and asks the supplier on every call, so the supplier must already resolve when
     * this is first called; anything it throws reaches the caller.
     */
    @Override
    public EntityType<?> m_43228_(CompoundTag nbt) {
        return this.typeSupplier.get();
    }

    /**
     * Copied at call time: eggs built afterwards are missing from the result, and callers cannot
     * change the list.
     */
    public static List<CustomSpawnEgg> getSupplierEggs() {
        return ImmutableList.copyOf(EGGS);
    }
    
    @Mixin(SpawnEggItem.class)
    public interface SpawnEggItemMixin {
        @Accessor("EGGS")
        static Map<EntityType<DarkSoulsEntity>, SpawnEggItem> getEggMap() {
            // Mixin replaces accessor bodies when the mixin is applied, so this line runs only if
            // it was not.
            throw new AssertionError();
        }
    }
        
}
