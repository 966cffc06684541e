// Stand-in for Minecraft 1.16.5's Material (not the real class): only what this mod calls.
package net.minecraft.block.material;

public final class Material {
    // AIR
    public static final Material field_151579_a = new Material(false, false, true);
    // WATER
    public static final Material field_151586_h = new Material(true, false, true);
    // ROCK
    public static final Material field_151576_e = new Material(false, true, false);
    // IRON
    public static final Material field_151573_f = new Material(false, true, false);

    private final boolean liquid;
    private final boolean solid;
    private final boolean replaceable;

    public Material(boolean liquid, boolean solid, boolean replaceable) {
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
    }



    // isReplaceable
    public boolean func_76222_j() {
        return replaceable;
    }
}
