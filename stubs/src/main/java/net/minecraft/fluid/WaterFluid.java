// Stand-in for Minecraft 1.16.5's WaterFluid (not the real class): only what this mod calls.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

/**
 * Water here inherits the stub Fluid's defaults, so its bucket is air and its explosion resistance
 * is 0, unlike Minecraft's water bucket and 100.
 */
public abstract class WaterFluid extends FlowingFluid {
    @Override
    public Fluid func_210197_e() {
        return Fluids.field_207212_b;
    }

    @Override
    public Fluid func_210198_f() {
        return Fluids.field_204546_a;
    }

    @Override
    protected boolean func_205579_d() {
        return true;
    }

    /**
     * Minecraft drops the replaced block's items here, but this stub drops nothing.
     */
    @Override
    protected void func_205580_a(IWorld world, BlockPos pos, BlockState state) {
    }

    @Override
    protected int func_185698_b(IWorldReader world) {
        return 4;
    }

    @Override
    public BlockState func_204527_a(FluidState state) {
        return Blocks.field_150355_j.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, func_207205_e(state));
    }

    @Override
    protected int func_204528_b(IWorldReader world) {
        return 1;
    }

    public static class Source extends WaterFluid {
        @Override
        public int func_207192_d(FluidState state) {
            return 8;
        }

        @Override
        public boolean func_207193_c(FluidState state) {
            return true;
        }
    }

    public static class Flowing extends WaterFluid {
        @Override
        protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
            super.func_207184_a(builder);
            builder.func_206894_a(field_207210_b);
        }

        @Override
        public int func_207192_d(FluidState state) {
            return state.func_177229_b(field_207210_b);
        }

        @Override
        public boolean func_207193_c(FluidState state) {
            return false;
        }
    }
}
