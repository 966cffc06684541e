// Stand-in for Minecraft 1.16.5's FlowingFluidBlock (not the real class): only what this mod calls.
package net.minecraft.block;

import java.util.function.Supplier;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class FlowingFluidBlock extends Block {
    // LEVEL
    public static final IntegerProperty field_176367_b = IntegerProperty.func_177719_a("level", 0, 15);

    /**
     * The fluid supplier is ignored here; Minecraft's keeps it as the block's fluid.
     */
    public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_176367_b, 0));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176367_b);
    }
}
