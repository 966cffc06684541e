// Stand-in for Minecraft 1.16.5's BlockItemUseContext (not the real class): only what this mod calls.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos offsetPos;
    protected boolean field_196013_a;

    public BlockItemUseContext(ItemUseContext context) {
        this(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
    }

    public BlockItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult rayTraceResult) {
        super(world, player, hand, stack, rayTraceResult);
        this.offsetPos = rayTraceResult.func_216350_a().func_177972_a(rayTraceResult.func_216354_b());
        // While the clicked block decides, this context reports that it replaces the clicked block.
        this.field_196013_a = true;
        BlockState clicked = world.func_180495_p(rayTraceResult.func_216350_a());
        this.field_196013_a = clicked.func_177230_c().func_196253_a(clicked, this);
    }

    /** The clicked block when it is replaced, else the block next to the clicked face. */
    @Override
    public BlockPos func_195995_a() {
        return this.field_196013_a ? super.func_195995_a() : this.offsetPos;
    }

    public boolean func_196011_b() {
        if (this.field_196013_a) {
            return true;
        }
        BlockState state = this.func_195991_k().func_180495_p(this.func_195995_a());
        return state.func_177230_c().func_196253_a(state, this);
    }

    public boolean func_196012_c() {
        return this.field_196013_a;
    }
}
