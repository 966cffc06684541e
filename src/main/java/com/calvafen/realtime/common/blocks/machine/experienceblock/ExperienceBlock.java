/*
 * Defines a horizontally facing container block, 12 pixels tall, that works together with
 * ExperienceBlockEntity. Its block state carries FACING plus EXP and ENDER booleans that mirror
 * the entity's two flags, and the activation handler updates them each time it changes a flag.
 * Using the block with an experience bottle or ender ingot while no flag is set loads that flag
 * and consumes one item. Sneaking returns the loaded item and drops the slot, and a plain use on
 * the server opens the GUI once a flag is set. Replacing it with a different block drops the
 * entity's contents.
 */
package com.calvafen.realtime.common.blocks.machine.experienceblock;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ExperienceBottleItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class ExperienceBlock extends ContainerBlock {
	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
	/**
	 * Within this class EXP and ENDER are never both true, because every state update in the
	 * activation handler sets at most one of them.
	 */
	public static final BooleanProperty EXP = BooleanProperty.func_177716_a("exp");
	public static final BooleanProperty ENDER = BooleanProperty.func_177716_a("ender");
	/**
	 * Full 16x16 footprint, 12 of 16 pixels high, returned for every state by the shape override.
	 */
	private static final VoxelShape SHAPE = Block.func_208617_a(0, 0, 0, 16, 12, 16);

	public ExperienceBlock(AbstractBlock.Properties pProperties) {
		super(pProperties);
		// Default state faces north with both flags false, so a newly placed block starts
		// unloaded; placement changes only FACING.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(EXP, false).func_206870_a(ENDER, false));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_180655_c(BlockState pState, World pLevel, BlockPos pPos, Random pRandom) {
		super.func_180655_c(pState, pLevel, pPos, pRandom);

		// Scans the 5x5 square of horizontal offsets around the block, and the jump below skips
		// the inner 3x3, so 16 border columns are tested.
		for (int i = -2; i <= 2; ++i) {
			for (int j = -2; j <= 2; ++j) {
				// Example: with i = 0, j visits -2, then at -1 jumps to 2, so only (0,-2) and
				// (0,2) are visited for that row.
				if (i > -2 && i < 2 && j == -1) {
					j = 2;
				}

				// Each border column has a 1-in-16 chance per call to be checked, at heights 0 and
				// 1.
				if (pRandom.nextInt(16) == 0) {
					for (int k = 0; k <= 1; ++k) {
						BlockPos blockpos = pPos.func_177982_a(i, k, j);
						if (pLevel.func_180495_p(blockpos).getEnchantPowerBonus(pLevel, blockpos) > 0.0F) {
							// Integer division maps an offset of ±2 to ±1 and ±1 to 0, so this
							// tests the block halfway toward the column; if it fails, the height
							// loop stops for that column.
							if (!pLevel.func_175623_d(pPos.func_177982_a(i / 2, 0, j / 2))) {
								break;
							}

							// The particle starts two blocks above the block's centre, and its
							// velocity points roughly toward the column offset and downward,
							// jittered by random fractions.
							pLevel.func_195594_a(ParticleTypes.field_197623_p, pPos.func_177958_n() + 0.5, pPos.func_177956_o() + 2.0, pPos.func_177952_p() + 0.5, i + pRandom.nextFloat() - 0.5, k - pRandom.nextFloat() - 1.0F, j + pRandom.nextFloat() - 0.5);
						}
					}
				}
			}
		}

	}

	@Override
	public VoxelShape func_220053_a(BlockState pState, IBlockReader pLevel, BlockPos pPos, ISelectionContext pContext) {
		return SHAPE;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext pContext) {
		// Starts from the default state, so EXP and ENDER are false; only FACING comes from the
		// context, reversed.
		return this.func_176223_P().func_206870_a(FACING, pContext.func_195992_f().func_176734_d());
	}

	@Override
	public BlockState func_185499_a(BlockState pState, Rotation pRotation) {
		return pState.func_206870_a(FACING, pRotation.func_185831_a(pState.func_177229_b(FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState pState, Mirror pMirror) {
		return pState.func_185907_a(pMirror.func_185800_a(pState.func_177229_b(FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> pBuilder) {
		// Registers all three properties; the constructor's default state and every flag update in
		// the handler depend on them.
		pBuilder.func_206894_a(FACING, EXP, ENDER);
	}

	@Override
	public BlockRenderType func_149645_b(BlockState pState) {
		return BlockRenderType.MODEL;
	}

	@SuppressWarnings("deprecation")
	@Override
	public ActionResultType func_225533_a_(BlockState pState, World pLevel, BlockPos pPos, PlayerEntity pPlayer, Hand pHand, BlockRayTraceResult pHit) {
		ItemStack stack = pPlayer.func_184586_b(pHand);
		TileEntity entity = pLevel.func_175625_s(pPos);
		ExperienceBlockEntity experienceBlockEntity = (ExperienceBlockEntity) entity;
		// Sneak branch, run on both sides. It handles only one flag per click, checking experience
		// first: the loaded item is spawned at the player, the flag is cleared and both state
		// properties are reset.
		if (entity instanceof ExperienceBlockEntity && pPlayer.func_225608_bj_()) {
			if (experienceBlockEntity.isExperienceFlag()) {
				pLevel.func_217376_c(new ItemEntity(pLevel, pPlayer.func_226277_ct_(), pPlayer.func_226278_cu_(), pPlayer.func_226281_cx_(), new ItemStack(Items.field_151062_by)));
				experienceBlockEntity.setExperienceFlag(false);
				pLevel.func_175656_a(pPos, pLevel.func_180495_p(pPos).func_206870_a(EXP, false).func_206870_a(ENDER, false));
			} else if (experienceBlockEntity.isEnderFlag()) {
				pLevel.func_217376_c(new ItemEntity(pLevel, pPlayer.func_226277_ct_(), pPlayer.func_226278_cu_(), pPlayer.func_226281_cx_(), new ItemStack(com.calvafen.realtime.common.inits.Items.ENDER_INGOT.get())));
				experienceBlockEntity.setEnderFlag(false);
				pLevel.func_175656_a(pPos, pLevel.func_180495_p(pPos).func_206870_a(EXP, false).func_206870_a(ENDER, false));
			}
			// The flags are cleared before this call, so dropContents ejects only the slot and
			// does not spawn the loaded item a second time.
			experienceBlockEntity.dropContents();
			return ActionResultType.func_233537_a_(pLevel.func_201670_d());
		} else {
			// Server only. The GUI opens only when a flag is already set, so a use with no flag
			// loaded falls through to the loading code below.
			if (!pLevel.func_201670_d()) {
				if (!(entity instanceof ExperienceBlockEntity)) {
					throw new IllegalStateException("Our Container provider is missing!");
				}

				ServerPlayerEntity serverPlayerEntity = (ServerPlayerEntity) pPlayer;
				// 打开GUI容器
				if (experienceBlockEntity.isExperienceFlag() || experienceBlockEntity.isEnderFlag()) {
					NetworkHooks.openGui(serverPlayerEntity, experienceBlockEntity, pPos);
				}
			}
		}
		// Reached on both sides after a non-sneaking use. Loading happens only when neither flag
		// is set. The GUI check above read the flags first, so a click that loads a flag does not
		// also open the GUI.
		if (entity instanceof ExperienceBlockEntity) {
			if (!experienceBlockEntity.isEnderFlag() && !experienceBlockEntity.isExperienceFlag()) {
				// 使用物品添加flag
				if (stack.func_77973_b() instanceof ExperienceBottleItem) {
					experienceBlockEntity.setExperienceFlag(true);
					stack.func_190918_g(1);
					// The block state is rewritten with the matching property so that it agrees
					// with the entity flag.
					pLevel.func_175656_a(pPos, pLevel.func_180495_p(pPos).func_206870_a(EXP, true).func_206870_a(ENDER, false));
				} else if (stack.func_77973_b() == com.calvafen.realtime.common.inits.Items.ENDER_INGOT.get()) {

					experienceBlockEntity.setEnderFlag(true);
					stack.func_190918_g(1);
					pLevel.func_175656_a(pPos, pLevel.func_180495_p(pPos).func_206870_a(EXP, false).func_206870_a(ENDER, true));
				}
				// Any other held item leaves the block unchanged.
				return ActionResultType.func_233537_a_(pLevel.func_201670_d());
			} else {
				return ActionResultType.func_233537_a_(pLevel.func_201670_d());
			}
		} else {
			return ActionResultType.func_233537_a_(pLevel.func_201670_d());
		}
	}

	// 掉落物品
	@Override
	public void func_196243_a(BlockState pState, World pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
		// Only a change to a different block drops contents. The handler's EXP/ENDER updates
		// replace the state with the same block, and without this check each flag change would
		// empty the slot.
		if (pState.func_177230_c() != pNewState.func_177230_c()) {
			TileEntity blockEntity = pLevel.func_175625_s(pPos);
			if (blockEntity instanceof ExperienceBlockEntity) {
				((ExperienceBlockEntity) blockEntity).dropContents();
			}
		}
		super.func_196243_a(pState, pLevel, pPos, pNewState, pIsMoving);
	}

	@Nullable
	@Override
	public TileEntity func_196283_a_(IBlockReader iBlockReader) {
		// Each placed block gets its own entity, which the activation handler casts to this type.
		return new ExperienceBlockEntity();
	}
}
