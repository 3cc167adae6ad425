// Stand-in for the host (Minecraft): the blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50033_ = new Block(new Material(), 4.0F);
}
