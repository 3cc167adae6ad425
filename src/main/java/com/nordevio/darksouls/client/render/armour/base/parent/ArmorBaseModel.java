/*
 * A humanoid armour model whose setupAnimations copies three values read from the wearer into
 * inherited model fields; those fields keep the last wearer's values until it is called again.
 */
package com.nordevio.darksouls.client.render.armour.base.parent;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/**
 * A humanoid armour model, posed like the one who wears it.
 */
public abstract class ArmorBaseModel extends HumanoidModel<LivingEntity> {
    protected ArmorBaseModel(ModelPart root) {
        super(root);
    }

    public void setupAnimations(LivingEntity wearer) {
        this.f_102817_ = wearer.m_6047_();
        this.f_102609_ = wearer.m_20159_();
        this.f_102610_ = wearer.m_6162_();
    }
}
