// Stand-in for Minecraft 1.16.5's RuleTest (not the real class): only what this mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.Random;
import net.minecraft.block.BlockState;

public abstract class RuleTest {
    public abstract boolean func_215181_a(BlockState state, Random rand);
}
