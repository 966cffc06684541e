// Stand-in for Minecraft 1.16.5's OreBlock (not the real class): only what this mod calls.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class OreBlock extends Block {
    public OreBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    // getExperience
    protected int func_220281_a(Random rand) {
        return 0;
    }

    // Experience dropped when mined: the block's xp roll, none with silk touch.
    @Override
    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        return silktouch == 0 ? this.func_220281_a(RANDOM) : 0;
    }
}
