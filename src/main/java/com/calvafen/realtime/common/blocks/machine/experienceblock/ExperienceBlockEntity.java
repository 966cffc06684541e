/*
 * Holds the state behind ExperienceBlock: one output slot, two loading flags and a progress
 * counter. On the server, each tick advances progress while a flag is set and the slot can take
 * another matching nugget, adding one nugget once maxProgress is passed. On the client, the same
 * tick drives rotation, open and flip animation values and emits a particle burst every 60 ticks.
 * Progress and maxProgress reach the GUI through the IIntArray passed to ExperienceBlockContainer,
 * and the slot is exposed as an item-handler capability. Save, load and both client-sync paths use
 * one set of NBT keys.
 */
package com.calvafen.realtime.common.blocks.machine.experienceblock;

import com.calvafen.realtime.client.screen.experienceblock.ExperienceBlockContainer;
import com.calvafen.realtime.common.inits.TileEntities;

import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IIntArray;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class ExperienceBlockEntity extends LockableTileEntity implements ITickableTileEntity {
	/**
	 * Animation values are recomputed every tick on both sides and never written to NBT; oFlip,
	 * oOpen and oRot receive the previous tick's flip, open and rot.
	 */
	public int time;
	public float flip;
	public float oFlip;
	public float flipT;
	public float flipA;
	public float open;
	public float oOpen;
	public float rot;
	public float oRot;
	public float tRot;
	private static final Random RANDOM = new Random();
	/**
	 * This single-slot handler is the slot that production, saving and dropping use; every change
	 * marks the entity dirty.
	 */
	private final ItemStackHandler itemHandler = new ItemStackHandler(1) {
		@Override
		protected void onContentsChanged(int slot) {
			// To make sure the TE persists when the chunk is saved later we need to
			// mark it dirty every time the item handler changes
			func_70296_d();
		}
	};
	/**
	 * Stays empty until onLoad wraps itemHandler, so capability queries made earlier get an empty
	 * optional.
	 */
	private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

	// 一些变量和参数
	protected NonNullList<ItemStack> items = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	protected IIntArray data;
	private int progress;
	/**
	 * Output fires once progress exceeds this value: counting from 0, the 3201st counted tick adds
	 * a nugget.
	 */
	private int maxProgress = 3200;
	private boolean experienceFlag;
	private boolean enderFlag;
	/**
	 * Client-side counter for particle bursts, cycling from 0 to 60.
	 */
	private int tick;


	public ExperienceBlockEntity() {
		super(TileEntities.EXPERIENCE_BLOCK_ENTITY.get());
		// Index 0 exposes progress and index 1 exposes maxProgress, in both directions.
		this.data = new IIntArray() {
			@Override
			public int func_221476_a(int index) {
				switch (index) {
					case 0:
						return ExperienceBlockEntity.this.progress;
					case 1:
						return ExperienceBlockEntity.this.maxProgress;
					// Unknown indices read as 0, and writes to them are ignored.
					default:
						return 0;
				}
			}

			@Override
			public void func_221477_a(int pIndex, int pValue) {
				switch (pIndex) {
					case 0:
						ExperienceBlockEntity.this.progress = pValue;
						break;
					case 1:
						ExperienceBlockEntity.this.maxProgress = pValue;
						break;
				}
			}

			public int func_221478_a() {
				return 2;
			}
		};
	}

	@Override
	protected ITextComponent func_213907_g() {
		return new TranslationTextComponent("container.experience_block");
	}

	@Override
	protected Container func_213906_a(int pId, PlayerInventory pPlayer) {
		return new ExperienceBlockContainer(pId, pPlayer, this, this.data);
	}

	@Override
	public int func_70302_i_() {
		return items.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack itemstack : this.items) {
			if (!itemstack.func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int pIndex) {
		return this.items.get(pIndex);
	}

	@Override
	public ItemStack func_70298_a(int pIndex, int pCount) {
		return ItemStackHelper.func_188382_a(this.items, pIndex, pCount);
	}

	@Override
	public ItemStack func_70304_b(int pIndex) {
		return ItemStackHelper.func_188383_a(this.items, pIndex);
	}

	@Override
	public void func_70299_a(int pIndex, ItemStack pStack) {
	}

	@Override
	public boolean func_70300_a(PlayerEntity pPlayer) {
		// Usable only while this entity is still the one at its position and the player is within
		// 8 blocks of the centre (squared distance 64).
		if (this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
			return false;
		} else {
			return !(pPlayer.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) > 64.0D);
		}
	}

	@Override
	public void func_174888_l() {
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT pCompound) {
		// The slot is saved from itemHandler under "inventory"; progress and the flags use keys
		// that read, handleUpdateTag and the sync packet all share.
		pCompound.func_218657_a("inventory", itemHandler.serializeNBT());

		pCompound.func_74768_a("experience.progress", this.progress);
		pCompound.func_74757_a("experience.experience_flag", this.experienceFlag);
		pCompound.func_74757_a("experience.ender_flag", this.enderFlag);
		super.func_189515_b(pCompound);
		return pCompound;
	}

	@Override
	public void func_230337_a_(BlockState pState, CompoundNBT pCompound) {
		super.func_230337_a_(pState, pCompound);
		// Rebuilds items at its current size of one and fills it from the compound, then loads
		// itemHandler separately from "inventory".
		this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(pCompound, this.items);
		itemHandler.deserializeNBT(pCompound.func_74775_l("inventory"));

		// Missing keys read as 0 or false, so a compound without them leaves the block unloaded
		// with no progress.
		this.progress = pCompound.func_74762_e("experience.progress");
		this.experienceFlag = pCompound.func_74767_n("experience.experience_flag");
		this.enderFlag = pCompound.func_74767_n("experience.ender_flag");
	}

	@Override
	public void handleUpdateTag(BlockState state, CompoundNBT tag) {
		super.handleUpdateTag(state, tag);
		this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		ItemStackHelper.func_191283_b(tag, this.items);
		itemHandler.deserializeNBT(tag.func_74775_l("inventory"));

		this.progress = tag.func_74762_e("experience.progress");
		this.experienceFlag = tag.func_74767_n("experience.experience_flag");
		this.enderFlag = tag.func_74767_n("experience.ender_flag");
	}

	@Override
	public CompoundNBT func_189517_E_() {
		// The update tag is the full save output, so the client receives progress, both flags and
		// the slot.
		return func_189515_b(new CompoundNBT());
	}

	@Nullable
	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		return new SUpdateTileEntityPacket(func_174877_v(), 0, this.func_189515_b(new CompoundNBT()));
	}

	@Override
	public void onDataPacket(NetworkManager network, SUpdateTileEntityPacket pkt) {
		// Applies the packet through read, using the block state currently at the packet's
		// position.
		func_230337_a_(this.field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());
	}

	// 物品相关
	@Nonnull
	@Override
	public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
		// Only the item-handler capability is answered here; every other query goes to the
		// superclass.
		if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			return lazyItemHandler.cast();
		}

		return super.getCapability(cap, side);
	}

	@Override
	public void onLoad() {
		super.onLoad();
		lazyItemHandler = LazyOptional.of(() -> itemHandler);
	}

	@Override
	public void invalidateCaps() {
		super.invalidateCaps();
		// Invalidating the optional lets any holders of it drop their reference once the entity is
		// removed.
		lazyItemHandler.invalidate();
	}

	/**
	 * Copies each handler slot into a temporary Inventory so the vanilla helper can spawn the
	 * items at the block, then spawns one loaded item for each set flag at the block's corner
	 * coordinates. Flags and progress are left unchanged, so callers that have already returned
	 * the loaded item clear the flags first.
	 */
	public void dropContents() {
		Inventory inventory = new Inventory(itemHandler.getSlots());

		// Copy ItemStackHandler into new inventory
		for (int i = 0; i < itemHandler.getSlots(); i++) {
			inventory.func_70299_a(i, itemHandler.getStackInSlot(i));
		}

		InventoryHelper.func_180175_a(field_145850_b, this.func_174877_v(), inventory);

		if (isExperienceFlag()) {
			ItemStack stack = new ItemStack(Items.field_151062_by);
			ItemEntity entity = new ItemEntity(this.field_145850_b, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), stack);
			field_145850_b.func_217376_c(entity);
		}
		if (isEnderFlag()) {
			ItemStack stack = new ItemStack(com.calvafen.realtime.common.inits.Items.ENDER_INGOT.get());
			ItemEntity entity = new ItemEntity(this.field_145850_b, this.func_174877_v().func_177958_n(), this.func_174877_v().func_177956_o(), this.func_174877_v().func_177952_p(), stack);
			field_145850_b.func_217376_c(entity);
		}
	}

	@Override
	public void func_73660_a() {
		World world = this.field_145850_b;
		BlockPos pos = this.func_174877_v();
		//随机数rand
		Random random = new Random();

		if (world == null) {
			return;
		}

		// Stores this tick's starting values before they change.
		oOpen = open;
		oRot = rot;
		PlayerEntity playerentity = this.field_145850_b.func_217366_a(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D, 3.0D, false);
		if (playerentity != null) {
			double dx = playerentity.func_226277_ct_() - (this.field_174879_c.func_177958_n() + 0.5D);
			double dz = playerentity.func_226281_cx_() - (this.field_174879_c.func_177952_p() + 0.5D);
			// The target rotation becomes the horizontal angle from the block's centre toward the
			// nearest player within 3 blocks.
			this.tRot = (float) MathHelper.func_181159_b(dz, dx);
			this.open += 0.1F;
			// While open is below 0.5, or on a 1-in-40 chance, the flip target moves. The do-while
			// repeats until it actually changes, because nextInt(4) - nextInt(4) ranges from -3 to
			// 3 and can be 0.
			if (this.open < 0.5F || RANDOM.nextInt(40) == 0) {
				float previousFlipT = this.flipT;

				do {
					this.flipT += RANDOM.nextInt(4) - RANDOM.nextInt(4);
				} while (previousFlipT == this.flipT);
			}
		} else {
			// With no player nearby, the target rotation drifts slowly and the open value falls.
			this.tRot += 0.02F;
			this.open -= 0.1F;
		}

		// Normalises rot and tRot into [-π, π) so that the difference below can be wrapped.
		while (this.rot >= (float) Math.PI) {
			this.rot -= ((float) Math.PI * 2F);
		}

		while (this.rot < -(float) Math.PI) {
			this.rot += ((float) Math.PI * 2F);
		}

		while (this.tRot >= (float) Math.PI) {
			this.tRot -= ((float) Math.PI * 2F);
		}

		while (this.tRot < -(float) Math.PI) {
			this.tRot += ((float) Math.PI * 2F);
		}

		float turn;
		// turn becomes the shortest signed angle from rot to tRot. Example: tRot = 3.0 and rot =
		// -3.0 give 6.0, which reduces to about -0.28, so rot steps by about -0.11 across the ±π
		// seam instead of turning nearly a full circle.
		for (turn = this.tRot - this.rot; turn >= (float) Math.PI; turn -= ((float) Math.PI * 2F)) {
		}

		while (turn < -(float) Math.PI) {
			turn += ((float) Math.PI * 2F);
		}

		this.rot += turn * 0.4F;
		// Clamping makes repeated steps of +0.1 or -0.1 settle at 0 or 1.
		this.open = MathHelper.func_76131_a(this.open, 0.0F, 1.0F);
		++this.time;
		this.oFlip = this.flip;
		// The flip speed is 40% of the remaining gap, capped at ±0.2, and flipA moves 90% of the
		// way toward it. Example: a gap of 3 gives 1.2, which is capped to 0.2.
		float flipSpeed = (this.flipT - this.flip) * 0.4F;
		flipSpeed = MathHelper.func_76131_a(flipSpeed, -0.2F, 0.2F);
		this.flipA += (flipSpeed - this.flipA) * 0.9F;
		this.flip += this.flipA;

		// Client side: when tick reaches 60, one burst of 32 particles is emitted, with the ender
		// flag checked before the experience flag; tick then resets, so bursts repeat every 60
		// ticks.
		if (world.field_72995_K) {
			tick++;
			if (isEnderFlag() && tick == 60) {
				for (int i = 0; i < 32; i++) {
					world.func_195594_a(ParticleTypes.field_197599_J, this.field_174879_c.func_177958_n() + 0.5f, this.field_174879_c.func_177956_o() + random.nextDouble() * 2, this.field_174879_c.func_177952_p() + 0.5f, random.nextGaussian(), 0, random.nextGaussian());
				}
			} else if (isExperienceFlag() && tick == 60) {
				for (int i = 0; i < 32; i++) {
					world.func_195594_a(ParticleTypes.field_197625_r, this.field_174879_c.func_177958_n() + 0.5f, this.field_174879_c.func_177956_o() + random.nextDouble() * 2, this.field_174879_c.func_177952_p() + 0.5f, random.nextGaussian(), 0, random.nextGaussian());
				}
			}
			if (tick >= 60) {
				tick = 0;
			}
		} else {
			ItemStack result = itemHandler.getStackInSlot(0);
			if (canOutput(result)) {
				progress++;
				// A sound plays every 60 counted ticks, chosen by the experience flag first.
				if (progress % 60 == 0) {
					if (isExperienceFlag()) {
						world.func_184133_a(null, pos, SoundEvents.field_187604_bf, SoundCategory.BLOCKS, 1, 1f);
					} else if (isEnderFlag()) {
						world.func_184133_a(null, pos, SoundEvents.field_187544_ad, SoundCategory.BLOCKS, 1, 1f);
					}
				}
				// After output the counter restarts at 0; marking the entity dirty each counted
				// tick keeps progress in the saved data.
				if (progress > maxProgress) {
					this.output(result);
					progress = 0;
				}
				this.func_70296_d();
			} else {
				// Any tick in which the slot cannot accept output (no flag, a mismatched nugget,
				// or 64 items) resets progress to 0.
				progress = 0;
			}
		}
	}

	private boolean canOutput(ItemStack result) {
		return isAir(result) || canOutputItem(result, com.calvafen.realtime.common.inits.Items.EXPERIENCE_NUGGET.get(), experienceFlag) || canOutputItem(result, com.calvafen.realtime.common.inits.Items.ENDER_NUGGET.get(), enderFlag);
	}

	private boolean canOutputItem(ItemStack result, Item item, boolean flag) {
		// The count must be 63 or fewer so the output's +1 stays within 64. The flag must match
		// the nugget type, so an experience nugget in the slot blocks production while only the
		// ender flag is set.
		return result.func_77973_b() == item && result.func_190916_E() <= 63 && flag;
	}

	private boolean isAir(ItemStack result) {
		// An empty slot counts only when some flag is set, so an unloaded block never advances.
		return result.func_77973_b() == Items.field_190931_a && (isExperienceFlag() || isEnderFlag());
	}

	private void output(ItemStack result) {
		// An empty slot gets one fresh nugget, with experience taking precedence when both flags
		// are set. Otherwise the stack grows by one and is written back through setStackInSlot,
		// which fires onContentsChanged and marks the entity dirty.
		if (isAir(result)) {
			if (isExperienceFlag())
				itemHandler.setStackInSlot(0, new ItemStack(com.calvafen.realtime.common.inits.Items.EXPERIENCE_NUGGET.get()));
			else if (isEnderFlag())
				itemHandler.setStackInSlot(0, new ItemStack(com.calvafen.realtime.common.inits.Items.ENDER_NUGGET.get()));
		} else if (result.func_190916_E() <= 63) {
			result.func_190920_e(result.func_190916_E() + 1);
			itemHandler.setStackInSlot(0, result);
		}
	}

	/**
	 * The setters change only the field: they neither mark the entity dirty nor touch the block
	 * state, which ExperienceBlock updates alongside them.
	 */
	public void setExperienceFlag(boolean experienceFlag) {
		this.experienceFlag = experienceFlag;
	}

	public void setEnderFlag(boolean enderFlag) {
		this.enderFlag = enderFlag;
	}

	public boolean isExperienceFlag() {
		return experienceFlag;
	}

	public boolean isEnderFlag() {
		return enderFlag;
	}
}
