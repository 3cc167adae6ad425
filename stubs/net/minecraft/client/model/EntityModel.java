// Stand-in for the host (Minecraft): a model posed for an entity.
package net.minecraft.client.model;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
    public boolean f_102609_;
    public boolean f_102610_;
}
