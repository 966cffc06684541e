// Stand-in for Minecraft 1.16.5's Fluids (not the real class): only what this mod calls.
package net.minecraft.fluid;

public class Fluids {
    // WATER
    public static final FlowingFluid field_204546_a = new WaterFluid.Source();
    // FLOWING_WATER
    public static final FlowingFluid field_207212_b = new WaterFluid.Flowing();
}
