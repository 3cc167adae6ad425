package com.nordevio.darksouls.client.render.armour.base;

import com.nordevio.darksouls.client.render.armour.base.parent.ArmorBaseModel;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

/**
 * The Nameless King armour, built from a baked humanoid layer: the outer one for every piece but
 * the legs, which use the inner one.
 */
public class NamelessKingArmourModel extends ArmorBaseModel
{
    public NamelessKingArmourModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createOuterLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32);
    }

    public static LayerDefinition createInnerLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F), 64, 32);
    }
}
