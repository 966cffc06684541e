// Stand-in for Forge 1.16.5's FluidAttributes (not the real class): only what this mod calls.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public class FluidAttributes {
    private final ResourceLocation stillTexture;
    private final ResourceLocation flowingTexture;
    private final Fluid fluid;

    protected FluidAttributes(Builder builder, Fluid fluid) {
        this.stillTexture = builder.stillTexture;
        this.flowingTexture = builder.flowingTexture;
        this.fluid = fluid;
    }

    public static Builder builder(@Nullable ResourceLocation stillTexture, @Nullable ResourceLocation flowingTexture) {
        return new Builder(stillTexture, flowingTexture);
    }



    public Fluid getFluid() {
        return fluid;
    }

    public static class Builder {
        private final ResourceLocation stillTexture;
        private final ResourceLocation flowingTexture;

        protected Builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
            this.stillTexture = stillTexture;
            this.flowingTexture = flowingTexture;
        }

        public FluidAttributes build(Fluid fluid) {
            return new FluidAttributes(this, fluid);
        }
    }
}
