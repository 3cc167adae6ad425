// Stand-in for the host (Minecraft): what a block is made of.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76300_ = new Material();
    public static final Material f_76302_ = new Material();
    public static final Material f_76285_ = new Material();
}
