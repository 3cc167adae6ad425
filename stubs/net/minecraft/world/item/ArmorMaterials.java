// Stand-in for the host (Minecraft): the host's armour materials.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial { f_40466_ }
