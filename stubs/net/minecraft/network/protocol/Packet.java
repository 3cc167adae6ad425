// Stand-in for the host (Minecraft): a network packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
