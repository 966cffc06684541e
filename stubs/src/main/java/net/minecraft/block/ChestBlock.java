// Stand-in for Minecraft 1.16.5's ChestBlock (not the real class): only what this mod calls.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.ChestType;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

// A chest: its tile entity is a 27-slot ChestTileEntity. A LEFT chest with a RIGHT chest to its east (chests here all
// face north) are the two halves of a double chest.
public class ChestBlock extends ContainerBlock {
    // TYPE
    public static final EnumProperty<ChestType> field_196314_b = EnumProperty.func_177709_a("type", ChestType.class);

    public ChestBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_196314_b, ChestType.SINGLE));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196314_b);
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
