// Stand-in for Minecraft 1.16.5's AbstractBlock (not the real class): only what this mod calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.function.ToIntFunction;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    // material
    protected final Material field_149764_J;
    // properties
    protected final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_149764_J = properties.material;
        this.field_235684_aB_ = properties;
    }

    // getShape
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    // getRenderType
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    // isTransparent
    public boolean func_220074_n(BlockState state) {
        return false;
    }

    // isReplaceable
    public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
        // Only the material decides here, unlike Minecraft, which also refuses replacement when
        // the held item is this block's own item.
        return field_149764_J.func_76222_j();
    }

    // rotate
    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        return state;
    }

    // mirror
    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        return state;
    }

    // onBlockActivated
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    // onReplaced: a block with a tile entity loses it when another block takes its place
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && state.func_177230_c() != newState.func_177230_c()) {
            world.func_175713_t(pos);
        }
    }

    // spawnAdditionalDrops
    public void func_220062_a(BlockState state, ServerWorld world, BlockPos pos, ItemStack stack) {
    }

    // asItem
    public abstract Item func_199767_j();

    public interface IPositionPredicate {
        boolean test(BlockState state, IBlockReader reader, BlockPos pos);
    }

    public interface IExtendedPositionPredicate<A> {
        boolean test(BlockState state, IBlockReader reader, BlockPos pos, A value);
    }

    /**
     * Most builder methods here just return this and drop their arguments, unlike Minecraft's,
     * which record hardness, resistance, sound, collision, opacity and the tool requirement.
     */
    public static class Properties {
        Material material;
        boolean noDrops;
        boolean isAir;
        ToIntFunction<BlockState> lightLevel = state -> 0;
        ToolType harvestTool;
        int harvestLevel = -1;

        private Properties(Material material) {
            this.material = material;
        }

        // create
        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        // doesNotBlockMovement
        public Properties func_200942_a() {
            return this;
        }

        // notSolid
        public Properties func_226896_b_() {
            return this;
        }

        // hardnessAndResistance
        public Properties func_200948_a(float hardness, float resistance) {
            return this;
        }

        // hardnessAndResistance
        public Properties func_200943_b(float hardnessAndResistance) {
            return func_200948_a(hardnessAndResistance, hardnessAndResistance);
        }

        // tickRandomly
        public Properties func_200944_c() {
            return this;
        }

        // sound
        public Properties func_200947_a(SoundType soundType) {
            return this;
        }

        // noDrops
        public Properties func_222380_e() {
            this.noDrops = true;
            return this;
        }

        // setLightLevel
        public Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
            this.lightLevel = lightLevel;
            return this;
        }

        // setAir
        public Properties func_235859_g_() {
            this.isAir = true;
            return this;
        }

        // setRequiresTool
        public Properties func_235861_h_() {
            return this;
        }

        // setAllowsSpawn
        public Properties func_235827_a_(IExtendedPositionPredicate<EntityType<?>> predicate) {
            return this;
        }

        // setOpaque
        public Properties func_235828_a_(IPositionPredicate predicate) {
            return this;
        }

        // setSuffocates
        public Properties func_235842_b_(IPositionPredicate predicate) {
            return this;
        }

        // setBlocksVision
        public Properties func_235847_c_(IPositionPredicate predicate) {
            return this;
        }

        public Properties harvestLevel(int harvestLevel) {
            this.harvestLevel = harvestLevel;
            return this;
        }

        public Properties harvestTool(ToolType harvestTool) {
            this.harvestTool = harvestTool;
            return this;
        }
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
            super(block, values);
        }

        protected abstract BlockState func_230340_p_();

        // getBlock
        public Block func_177230_c() {
            return field_235892_c_;
        }

        // isAir
        public boolean func_196958_f() {
            return field_235892_c_.field_235684_aB_.isAir;
        }

        // getLightValue: from the light level function the block's properties were given
        public int func_185906_d() {
            return field_235892_c_.field_235684_aB_.lightLevel.applyAsInt(func_230340_p_());
        }

        // getRenderType
        public BlockRenderType func_185901_i() {
            return field_235892_c_.func_149645_b(func_230340_p_());
        }

        // rotate
        public BlockState func_185907_a(Rotation rotation) {
            return field_235892_c_.func_185499_a(func_230340_p_(), rotation);
        }

        // getShape
        public VoxelShape func_215700_a(IBlockReader world, BlockPos pos, ISelectionContext context) {
            return field_235892_c_.func_220053_a(func_230340_p_(), world, pos, context);
        }

        // onBlockActivated
        public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
            return field_235892_c_.func_225533_a_(func_230340_p_(), world, hit.func_216350_a(), player, hand, hit);
        }

        // onReplaced
        public void func_196947_b(World world, BlockPos pos, BlockState newState, boolean isMoving) {
            field_235892_c_.func_196243_a(func_230340_p_(), world, pos, newState, isMoving);
        }

        // Forge's IForgeBlockState
        public boolean hasTileEntity() {
            return field_235892_c_.hasTileEntity(func_230340_p_());
        }

        @Nullable
        public TileEntity createTileEntity(IBlockReader world) {
            return field_235892_c_.createTileEntity(func_230340_p_(), world);
        }

        public float getEnchantPowerBonus(IWorldReader world, BlockPos pos) {
            return field_235892_c_.getEnchantPowerBonus(func_230340_p_(), world, pos);
        }

        public ToolType getHarvestTool() {
            return field_235892_c_.getHarvestTool(func_230340_p_());
        }

        public int getHarvestLevel() {
            return field_235892_c_.getHarvestLevel(func_230340_p_());
        }
    }
}
