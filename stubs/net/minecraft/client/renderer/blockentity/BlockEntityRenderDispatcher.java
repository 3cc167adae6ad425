// Stand-in for the host (Minecraft): the block entity render dispatcher; the mod only hands it on.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
