// Stand-in for Minecraft 1.16.5's ChestBlock (not the real class): only what this mod calls.
package net.minecraft.block;

import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

// A single chest: its tile entity is a 27-slot ChestTileEntity.
public class ChestBlock extends ContainerBlock {
    public ChestBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return new ChestTileEntity();
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.ENTITYBLOCK_ANIMATED;
    }
}
