// Stand-in for the host (Minecraft): an unbaked model part and its children.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;

public class PartDefinition {
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();
    final CubeDeformation deformation;

    PartDefinition(CubeDeformation deformation) {
        this.deformation = deformation;
    }

    /**
     * Takes only a deformation; the real child also holds cubes and a pose.
     */
    public PartDefinition addChild(String name, CubeDeformation deformation) {
        PartDefinition child = new PartDefinition(deformation);
        children.put(name, child);
        return child;
    }

    ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake()));
        return new ModelPart(deformation, baked);
    }
}
