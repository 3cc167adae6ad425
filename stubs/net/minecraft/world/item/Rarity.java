// Stand-in for the host (Minecraft): item rarities.
package net.minecraft.world.item;

public enum Rarity { COMMON, EPIC }
