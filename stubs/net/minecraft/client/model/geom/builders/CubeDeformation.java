// Stand-in for the host (Minecraft): how far cubes grow past their size (armour sits outside the body).
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
