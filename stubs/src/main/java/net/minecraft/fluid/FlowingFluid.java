// Stand-in for Minecraft 1.16.5's FlowingFluid (not the real class): only what this mod calls.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public abstract class FlowingFluid extends Fluid {
    // FALLING
    public static final BooleanProperty field_207209_a = BooleanProperty.func_177716_a("falling");
    // LEVEL_1_8
    public static final IntegerProperty field_207210_b = IntegerProperty.func_177719_a("level", 1, 8);

    @Override
    protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
        builder.func_206894_a(field_207209_a);
    }

    // getFlowingFluid
    public abstract Fluid func_210197_e();

    // getStillFluid
    public abstract Fluid func_210198_f();

    // canSourcesMultiply
    protected abstract boolean func_205579_d();

    // beforeReplacingBlock
    protected abstract void func_205580_a(IWorld world, BlockPos pos, BlockState state);

    // getSlopeFindDistance
    protected abstract int func_185698_b(IWorldReader world);

    // getLevelDecreasePerBlock
    protected abstract int func_204528_b(IWorldReader world);

    // getLevelFromState: the block LEVEL (0-15) for a fluid state; 0 for a source, 8 - level
    // for flowing fluid, 8 more when it is falling
    protected static int func_207205_e(FluidState state) {
        if (state.func_206889_d()) {
            return 0;
        }
        boolean falling = state.func_235901_b_(field_207209_a) && state.func_177229_b(field_207209_a);
        return 8 - Math.min(state.func_206882_g(), 8) + (falling ? 8 : 0);
    }
}
