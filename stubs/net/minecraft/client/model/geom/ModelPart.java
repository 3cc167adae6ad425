// Stand-in for the host (Minecraft): a baked model part with its pose and named children.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;
import net.minecraft.client.model.geom.builders.CubeDeformation;

public class ModelPart {
    /** How far this part's cubes grow past their size, as its layer defined them. */
    public final CubeDeformation deformation;
    private final Map<String, ModelPart> children;

    public ModelPart(CubeDeformation deformation, Map<String, ModelPart> children) {
        this.deformation = deformation;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
}
