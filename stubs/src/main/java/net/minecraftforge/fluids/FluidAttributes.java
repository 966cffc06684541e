// Stand-in for Forge 1.16.5's FluidAttributes (not the real class): only what this mod calls.
package net.minecraftforge.fluids;

public class FluidAttributes {
}
