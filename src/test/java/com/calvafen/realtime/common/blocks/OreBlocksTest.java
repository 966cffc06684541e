package com.calvafen.realtime.common.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.RedstoneOreBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class OreBlocksTest {
    private static final String[] FAMILIES = {"nether", "basalt", "the_end"};
    // ore -> {min xp, max xp, harvest level}
    private static final Map<String, int[]> ORES = Map.of("coal", new int[]{0, 2, 0}, "iron", new int[]{0, 0, 1},
            "gold", new int[]{0, 0, 2}, "diamond", new int[]{3, 7, 2}, "emerald", new int[]{3, 7, 2}, "lapis", new int[]{2, 5, 2});
    private static final ServerWorld WORLD = new ServerWorld();

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    private static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("realtime", name));
    }

    // The experience values 300 breaks of the block give.
    private static Set<Integer> xp(Block block, int silkTouch) {
        return IntStream.range(0, 300).mapToObj(i -> block.getExpDrop(block.func_176223_P(), WORLD, BlockPos.field_177992_a, 0, silkTouch))
                .collect(Collectors.toCollection(TreeSet::new));
    }

    @Test
    void oresDropExperienceInTheirRangesAndNeedAPickaxe() {
        for (String family : FAMILIES) {
            ORES.forEach((ore, v) -> {
                String name = family + "_" + ore + "_ore";
                BlockState state = block(name).func_176223_P();
                assertEquals(IntStream.rangeClosed(v[0], v[1]).boxed().collect(Collectors.toSet()), xp(block(name), 0), name);
                assertEquals(ToolType.PICKAXE, state.getHarvestTool(), name);
                assertEquals(v[2], state.getHarvestLevel(), name);
            });
        }
        for (String ore : ORES.keySet()) {
            assertEquals(Set.of(0), xp(block("basalt_" + ore + "_ore"), 1), ore);
        }
    }

    @Test
    void redstoneOresGiveLight9OnlyWhenLit() {
        for (String family : FAMILIES) {
            BlockState ore = block(family + "_redstone_ore").func_176223_P();
            assertEquals(2, ore.getHarvestLevel());
            assertEquals(0, ore.func_185906_d());
            assertEquals(9, ore.func_206870_a(RedstoneOreBlock.field_196500_a, true).func_185906_d());
        }
    }

    @Test
    void testBlockKeepsItsSmallShapeInEveryStateAndRendersAsModel() {
        Block block = block("test_block");
        for (BlockState state : block.func_176194_O().func_177619_a()) {
            VoxelShape shape = state.func_215700_a(WORLD, BlockPos.field_177992_a, null);
            assertEquals(Block.func_208617_a(4.75D, 6.75D, 7.75D, 11.25D, 13.75D, 10.25D), shape);
            assertEquals(BlockRenderType.MODEL, state.func_185901_i());
        }
    }
}
