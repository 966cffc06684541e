// Stand-in for Minecraft 1.16.5's Block (not the real class): only what this mod calls.
package net.minecraft.block;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

public class Block extends AbstractBlock implements IItemProvider {
    protected static final Random RANDOM = new Random();
    // stateContainer
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.func_235882_a_(BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    // makeCuboidShape: bounds in sixteenths of a block
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    // spawnDrops: a plain block drops its own item where it stood
    public static void func_220059_a(BlockState state, IWorld world, BlockPos pos, @Nullable TileEntity tileEntity) {
        if (!(world instanceof ServerWorld) || state.func_177230_c().field_235684_aB_.noDrops) {
            return;
        }
        // Drops exactly one of the block's own item at the block's centre, unlike Minecraft, which
        // rolls the block's loot table, scatters each stack with a small random offset and then
        // calls spawnAdditionalDrops.
        Item item = state.func_177230_c().func_199767_j();
        ItemStack stack = new ItemStack(item);
        if (!stack.func_190926_b()) {
            world.func_217376_c(new ItemEntity((World) world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    // fillStateContainer
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    // getStateContainer
    public StateContainer<Block, BlockState> func_176194_O() {
        return field_176227_L;
    }

    // setDefaultState
    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    // getDefaultState
    public final BlockState func_176223_P() {
        return defaultState;
    }

    // animateTick (client)
    public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {
    }

    // getStateForPlacement
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    // matchesBlock
    public boolean func_235332_a_(Block block) {
        return this == block;
    }

    // asItem: the item registered for this block (air when none)
    @Override
    public Item func_199767_j() {
        return Item.func_150898_a(this);
    }

    // Forge's IForgeBlock
    public boolean hasTileEntity(BlockState state) {
        return this instanceof ITileEntityProvider;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_196283_a_(world) : null;
    }

    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        return 0;
    }

    public float getEnchantPowerBonus(BlockState state, IWorldReader world, BlockPos pos) {
        // Always 0 here, unlike Forge's default, which gives 1 for bookshelves.
        return 0.0F;
    }

    @Nullable
    public ToolType getHarvestTool(BlockState state) {
        return field_235684_aB_.harvestTool;
    }

    public int getHarvestLevel(BlockState state) {
        return field_235684_aB_.harvestLevel;
    }

    @Override
    public String toString() {
        return "Block{" + (getRegistryName() != null ? getRegistryName() : getClass().getSimpleName()) + "}";
    }
}
