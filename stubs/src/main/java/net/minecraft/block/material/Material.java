// Stand-in for Minecraft 1.16.5's Material (not the real class): only what this mod calls.
package net.minecraft.block.material;

public final class Material {
    // AIR
    public static final Material field_151579_a = new Material(true);
    // WATER
    public static final Material field_151586_h = new Material(true);
    // ROCK
    public static final Material field_151576_e = new Material(false);
    // IRON
    public static final Material field_151573_f = new Material(false);

    private final boolean replaceable;

    public Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    // isReplaceable
    public boolean func_76222_j() {
        return replaceable;
    }
}
