// Stand-in for the host (Minecraft): a block kind with its material, hardness and tags.
package net.minecraft.world.level.block;

import java.util.Set;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class Block {
    final Material material;
    final float hardness;
    final Set<TagKey<Block>> tags;
    private final BlockState defaultState = new BlockState(this);

    @SafeVarargs
    public Block(Material material, float hardness, TagKey<Block>... tags) {
        this.material = material;
        this.hardness = hardness;
        // Tags are fixed here when the block is built; Minecraft loads block tags from data.
        this.tags = Set.of(tags);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public Material material() {
        return material;
    }

    public float hardness() {
        return hardness;
    }

    public boolean hasTag(TagKey<Block> tag) {
        return tags.contains(tag);
    }
}
