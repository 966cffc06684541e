/*
 * Declares a block that is drawn as nothing and gets a fresh LightBlockEntity for every placed
 * copy; all per-block behaviour sits in that entity, since the block adds nothing else.
 */
package com.calvafen.realtime.common.blocks.lightblock;

import javax.annotation.Nullable;

import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

/**
 * Invisible light source. Its entity removes it once its countdown runs out.
 */
public class LightBlock extends ContainerBlock {

    public LightBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockRenderType func_149645_b(BlockState pState) {
        return BlockRenderType.INVISIBLE;
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader iBlockReader) {
        return new LightBlockEntity();
    }
}
