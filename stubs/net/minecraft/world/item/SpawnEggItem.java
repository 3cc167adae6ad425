// Stand-in for the host (Minecraft): an egg that spawns its entity type where it is used on the ground.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<? extends Mob>, SpawnEggItem> EGGS = new HashMap<>();
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> type, int primaryColor, int secondaryColor, Properties properties) {
        super(properties);
        this.defaultType = type;
        if (type != null) EGGS.put(type, this);
    }

    public EntityType<?> m_43228_(CompoundTag tag) {
        return defaultType;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        if (context.m_43725_().m_5776_()) return InteractionResult.SUCCESS;
        ItemStack stack = context.m_43722_();
        Entity entity = m_43228_(stack.m_41783_()).m_20615_(context.m_43725_());
        if (entity == null) return InteractionResult.PASS;
        // This always spawns on top of the clicked block, while the host follows the clicked face
        // and retypes a clicked spawner.
        BlockPos pos = context.m_8083_();
        entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
        context.m_43725_().m_7967_(entity);
        if (!context.m_43723_().m_7500_()) stack.m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
