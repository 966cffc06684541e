// Stand-in for Minecraft 1.16.5's IWorldReader (not the real class): only what this mod calls.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
    // isRemote
    boolean func_201670_d();

    // isAirBlock
    default boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_196958_f();
    }

    // getLightFor
    int func_226658_a_(LightType type, BlockPos pos);

    // getLightSubtracted: sky light less the given amount, or block light when that is higher
    int func_226659_b_(BlockPos pos, int amount);
}
