// Stand-in for the host (Minecraft): how a synced value is written.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
