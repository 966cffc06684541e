/*
 * Base block for the spawn machines: a full cube with a facing property, harvested with a pickaxe
 * and drawn from its block model. The constructor sets NORTH as the default facing, and placement
 * replaces it with a direction taken from the placement context. Subclasses override the tile
 * entity factory; this base returns a MonsterBlockEntity.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock;

import com.calvafen.realtime.common.blocks.machine.spawnblock.monsterblock.MonsterBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;

public abstract class AbstractSpawnBlock extends ContainerBlock {

    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
    private static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    public AbstractSpawnBlock(AbstractBlock.Properties properties){

        super(properties.harvestTool(ToolType.PICKAXE));

        // FACING must already be in the state container, which func_206840_a fills during the
        // superclass constructor; setting an unregistered property on a state fails.
        this.func_180632_j((this.func_176194_O().func_177621_b()).func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The facing is the placement context's direction passed through func_176734_d, so the
        // same block can end up with different orientations depending on how it is placed.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(new Property[]{FACING});
    }
    @Override
    public BlockRenderType func_149645_b(BlockState state) {
        // ContainerBlock otherwise reports an invisible render type, so this override is what
        // makes the block model appear.
        return BlockRenderType.MODEL;
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return new MonsterBlockEntity();
    }
}
