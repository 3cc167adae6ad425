/*
 * Makes a Forge spawn egg for a Mob type given as a Supplier, and gives Forge a SpawnEggRenderer
 * as the item's custom renderer.
 */
package com.nordevio.darksouls.common.items.miscellaneous;

import com.nordevio.darksouls.client.render.items.spawnEgg.SpawnEggRenderer;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class EntityModelSpawnEggItem extends ForgeSpawnEggItem {

    /**
     * Kept so the type is looked up from the supplier when asked rather than fixed at
     * construction.
     */
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public EntityModelSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, Properties props) {
        // Both colours are plain white because SpawnEggRenderer, set below, supplies the look.
        super(type, 0xffffff, 0xffffff, props);
        this.typeSupplier = type;
    }

        /**
         * Ignores the tag and returns whatever the supplier gives on each call.
         */
        public EntityType<?> m_43228_(CompoundTag tag) {
            return this.typeSupplier.get();
        }

        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            super.initializeClient(consumer);
            consumer.accept(new IClientItemExtensions() {
                // One renderer is made per initializeClient call and returned on every request.
                private final BlockEntityWithoutLevelRenderer renderer = new SpawnEggRenderer<>();
                @Override
                public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                    return this.renderer;
                }
            });
        }
}
