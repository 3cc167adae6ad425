// Stand-in for the host (Minecraft): the root of an unbaked model.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(new CubeDeformation(0));

    public PartDefinition m_171576_() {
        return root;
    }
}
