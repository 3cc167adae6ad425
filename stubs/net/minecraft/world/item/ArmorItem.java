// Stand-in for the host (Minecraft): an armour piece for one slot.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    protected final EquipmentSlot f_40377_;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties);
        this.f_40377_ = slot;
    }

    public EquipmentSlot m_40402_() {
        return f_40377_;
    }
}
