// Stand-in for Minecraft 1.16.5's BlockMatchRuleTest (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class BlockMatchRuleTest extends RuleTest {
    private final Block block;

    public BlockMatchRuleTest(Block block) {
        this.block = block;
    }

    // True when the state is of exactly this block.
    @Override
    public boolean func_215181_a(BlockState state, Random rand) {
        return state.func_177230_c() == block;
    }
}
