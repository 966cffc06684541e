// Stand-in for Minecraft 1.16.5's Blocks (not the real class): only what this mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

// The vanilla blocks this mod and the stand-ins name (plus the chest the mod's axe moves), as
// plain instances carrying their vanilla names.
public class Blocks {
    // AIR
    public static final Block field_150350_a = named("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)
            .func_222380_e().func_235859_g_()));
    // WATER
    public static final Block field_150355_j = named("water", new FlowingFluidBlock(() -> Fluids.field_204546_a,
            AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_222380_e()));
    // GRASS_BLOCK
    public static final Block field_196658_i = named("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    // NETHERRACK
    public static final Block field_150424_aL = named("netherrack", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    // END_STONE
    public static final Block field_150377_bs = named("end_stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    // BASALT
    public static final Block field_235337_cO_ = named("basalt", new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    // CHEST
    public static final Block field_150486_ae = named("chest", new ChestBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
    // The mob heads MonsterBlockEntity looks for above its block.
    public static final Block field_196703_eM = named("skeleton_skull", head());
    public static final Block field_196705_eO = named("wither_skeleton_skull", head());
    public static final Block field_196708_eQ = named("zombie_head", head());
    public static final Block field_196710_eS = named("player_head", head());
    public static final Block field_196714_eU = named("creeper_head", head());

    private static Block head() {
        return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
    }

    private static Block named(String name, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        return block;
    }
}
