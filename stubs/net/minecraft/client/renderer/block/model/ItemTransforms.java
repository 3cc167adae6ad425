// Stand-in for the host (Minecraft): the contexts an item is drawn in.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType { GUI }
}
