/*
 * Defines a plain block that renders through its model and reports one fixed small box for every
 * state and position.
 */
package com.calvafen.realtime.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class TestBlock extends Block {
    /**
     * Runs from (4.75, 6.75, 7.75) to (11.25, 13.75, 10.25), so the box is 6.5 wide, 7 tall and
     * 2.5 deep.
     */
    private static final VoxelShape SHAPE = Block.func_208617_a(4.75D, 6.75D, 7.75D, 11.25D, 13.75D, 10.25D);

    public TestBlock(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public VoxelShape func_220053_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, ISelectionContext pContext) {
        return SHAPE;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState pState) {
        return BlockRenderType.MODEL;
    }
}
