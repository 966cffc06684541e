/*
 * Turns an axe into a two-click chest mover. On the server, a first use on a chest stores that
 * chest's position and a "flag" in the stack's tag. A later use on any block copies the recorded
 * chest into the space above the clicked block, moves its items across slot by slot, replaces the
 * original position and clears the tag. putChestInfo and clearChestInfo write the tag, and
 * copyAndSetChest does the block and item work; the move branch and the record branch both end by
 * calling func_184821_cY on the player.
 */
package com.calvafen.realtime.common.items.tools.axe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ChestBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class MoveAxe extends AxeItem {
    public MoveAxe(IItemTier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public Rarity func_77613_e(ItemStack stack) {
        return Rarity.EPIC;
    }

    /**
     * The action only happens on the server when func_184825_o(0) is exactly 1.0. If the stack's
     * flag is true, it takes the move branch whatever was clicked, even a second chest. With no
     * true flag, clicking a non-chest returns PASS and clicking a chest records it and returns
     * CONSUME. Client calls, a missing player and any other func_184825_o value fall through to
     * the superclass.
     */
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        ItemStack stack = context.func_195996_i();
        BlockPos clickpos = context.func_195995_a();
        BlockState state = world.func_180495_p(clickpos);
        PlayerEntity player = context.func_195999_j();
        if (world instanceof ServerWorld && player != null && player.func_184825_o(0) == 1.0F) {
            CompoundNBT nbt = stack.func_196082_o();
            // The key is tested with func_74764_b before it is read, so a tag without "flag"
            // counts as nothing recorded, and a chest click in that state lands in the record
            // branch below.
            if (nbt.func_74764_b("flag") && nbt.func_74767_n("flag") || !(state.func_177230_c() instanceof ChestBlock)) {
                if (nbt.func_74767_n("flag")) {
                    // The flag being true is what guarantees that putChestInfo has written the
                    // "pos" compound read back here.
                    BlockPos chestPos = NBTUtil.func_186861_c((CompoundNBT) nbt.func_74781_a("pos"));
                    copyAndSetChest(world, clickpos, chestPos);
                    // The tag is cleared after every move, so each recording is used once and the
                    // next chest click starts a new pair.
                    stack.func_77982_d(clearChestInfo(nbt));
                    player.func_184821_cY();
                    return ActionResultType.SUCCESS;
                } else {
                    return ActionResultType.PASS;
                }
            } else {
                stack.func_77982_d(putChestInfo(nbt, clickpos));
                player.func_184821_cY();
                return ActionResultType.CONSUME;
            }
        }
        return super.func_195939_a(context);
    }

    /**
     * Writes into the tag it is given and returns that same object, so the caller can set it back
     * on the stack.
     */
    protected CompoundNBT putChestInfo(CompoundNBT nbt, BlockPos clickpos) {
        nbt.func_74757_a("flag", true);
        nbt.func_218657_a("pos", NBTUtil.func_186859_a(clickpos));
        return nbt;
    }

    /**
     * The flag is set to false rather than removed, so later uses find the key present but false
     * and the chest test picks the branch.
     */
    protected CompoundNBT clearChestInfo(CompoundNBT nbt) {
        nbt.func_74757_a("flag", false);
        nbt.func_82580_o("pos");
        return nbt;
    }

    /**
     * The copy always goes one block above clickpos; for example, clicking the floor at (10, 64,
     * 3) puts the chest at (10, 65, 3). It is built from the source block's func_176223_P rather
     * than from the stored state, so the source state's properties are not carried over.
     */
    protected void copyAndSetChest(World world, BlockPos clickpos, BlockPos chestPos) {
        LazyOptional<IItemHandler> sourceItems;
        LazyOptional<IItemHandler> copyItems;
        BlockState state = world.func_180495_p(chestPos);
        // Nothing moves when the recorded chest is gone or a block stands above the clicked one,
        // so no block is overwritten.
        if (!(state.func_177230_c() instanceof ChestBlock) || !world.func_180495_p(clickpos.func_177984_a()).func_196958_f()) {
            return;
        }

        TileEntity chestEntity = world.func_175625_s(chestPos);
        List<ItemStack> list = new ArrayList<>();
        world.func_175656_a(clickpos.func_177984_a(), state.func_177230_c().func_176223_P());
        // The entity is looked up only after the block is set, because placing the chest block is
        // what gives that position its tile entity. If either entity is null, no items move.
        TileEntity copyChest = world.func_175625_s(clickpos.func_177984_a());
        if (copyChest != null && chestEntity != null) {
            sourceItems = chestEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY);
            copyItems = copyChest.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY);
            // Both handlers must resolve to a value, or the new chest stays empty.
            if (sourceItems.resolve().isPresent() && copyItems.resolve().isPresent()) {
                IItemHandler sourceHandler = sourceItems.resolve().get();
                int slots = Math.min(sourceItems.resolve().get().getSlots(), copyItems.resolve().get().getSlots());
                // Each slot is copied before it is extracted, so the list still holds the stacks
                // after the source empties. Slot i of the source goes to slot i of the copy; slots
                // past the copy's (a double chest's other half) stay where they are.
                for (int i = 0; i < slots; i++) {
                    list.add(sourceHandler.getStackInSlot(i).func_77946_l());
                    // Extracting the copied stack's full count empties slot i. An empty slot
                    // copies as an empty stack, and extracting zero from it leaves it as it is.
                    sourceItems.resolve().get().extractItem(i, list.get(i).func_190916_E(), false);
                }
                // list.size() equals slots, so every index is a valid slot in both handlers.
                for (int i = 0; i < list.size(); i++) {
                    copyItems.resolve().get().insertItem(i, list.get(i), false);
                }
            }
        }
        // The source is replaced only after its slots were emptied, so the moved items end up only
        // in the copy.
        world.func_175656_a(chestPos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Adds a single line: the shared effect label in aqua, followed by this axe's effect text.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        ITextComponent effectText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA)
                .func_230529_a_(new TranslationTextComponent("realtime.move_axe_effect_text"));
        tooltip.add(effectText);
    }
}
