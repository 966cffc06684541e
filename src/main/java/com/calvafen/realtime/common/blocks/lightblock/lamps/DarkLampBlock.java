/*
 * Defines a container block whose shape is the upper-half box for every state and which renders
 * through its model. Each instance gets a new DarkLampBlockEntity, whose tick is empty, so this
 * block does not change on its own. HalfLampBlockEntity puts this block in its place when its
 * count runs out.
 */
package com.calvafen.realtime.common.blocks.lightblock.lamps;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class DarkLampBlock extends ContainerBlock {

    public DarkLampBlock(Properties properties) {
        super(properties);
        this.func_180632_j((this.func_176223_P()));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        return TOP_AABB;
    }

    @Override
    public BlockRenderType func_149645_b(BlockState pState) {
        return BlockRenderType.MODEL;
    }

    @Override
    public boolean func_220074_n(BlockState pState) {
        return true;
    }

    /**
     * Only a context whose held stack is this block's own item can return true. When func_196012_c
     * is true, the answer also needs func_196000_l to be Direction.DOWN; otherwise it is true
     * outright. Any other item gives false.
     */
    @Override
    public boolean func_196253_a(BlockState pState, BlockItemUseContext pUseContext) {
        ItemStack itemstack = pUseContext.func_195996_i();
        if (itemstack.func_77973_b() == this.func_199767_j()) {
            if (pUseContext.func_196012_c()) {
                Direction direction = pUseContext.func_196000_l();
                return direction == Direction.DOWN;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader iBlockReader) {
        return new DarkLampBlockEntity();
    }

    /**
     * Spans x 0 to 16, y 8 to 16 and z 0 to 16: the full footprint over the upper half of the
     * height.
     */
    protected static final VoxelShape TOP_AABB = Block.func_208617_a(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);

}
