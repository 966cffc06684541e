/*
 * Moves an 11x6x11 box of blocks with two uses of a pickaxe. The first server-side use stores
 * every position around the player in the stack's tag under "blockpos_array", sets "flag" and
 * keeps the player's position in basicPos. The second use reads the block states at the stored
 * positions, clears them, rebuilds them in the same order around the player's new position and
 * clears the tag. basicPos lives on the item object, not in the stack, so a recorded tag found
 * while it is null is discarded instead of used.
 */
package com.calvafen.realtime.common.items.tools.pickaxe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class MovePickaxe extends PickaxeItem {
    /**
     * Half-width of the box and its height above the feet: x and z span pos−5 to pos+5 (11
     * blocks), and y spans pos to pos+5 (6 blocks).
     */
    public final int size;
    /**
     * Set by GetAreaBlock and cleared only when a recording is discarded. It stays set after a
     * move, and its null check alone gates the second use.
     */
    private BlockPos basicPos = null;

    public MovePickaxe(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
        size = 5;
    }

    @Override
    public Rarity func_77613_e(ItemStack stack) {
        return Rarity.EPIC;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        BlockPos pos = player.func_233580_cy_();
        if (!world.field_72995_K) {
            CompoundNBT nbt = stack.func_196082_o();
            // A missing or false flag means nothing is recorded, so this use records the area
            // around the player.
            if (!nbt.func_74764_b("flag") || !nbt.func_74767_n("flag")) {
                this.GetAreaBlock(stack, pos);
            } else {
                // A true flag with a null basicPos means the tag holds a recording this item
                // object did not make or no longer tracks. The recording is dropped and the use
                // ends without moving anything.
                if (!nbt.func_74767_n("flag") || this.basicPos == null) {
                    nbt.func_82580_o("blockpos_array");
                    nbt.func_74757_a("flag", false);
                    this.basicPos = null;
                    stack.func_77982_d(nbt);
                    return ActionResult.func_226248_a_(stack);
                } else {
                    SetAreaBlock(stack, pos, world);
                }
            }
            return ActionResult.func_226248_a_(stack);
        } else {
            return ActionResult.func_226249_b_(stack);
        }
    }

    /**
     * Stores positions, not block states, so blocks that change between the two uses are moved as
     * they are at the second use.
     */
    protected void GetAreaBlock(ItemStack stack, BlockPos originalPos) {
        List<BlockPos> list = GetBlockPosListFromOriginalPos(originalPos);
        ListNBT listNBT = new ListNBT();
        CompoundNBT nbt = stack.func_196082_o();
        for (BlockPos pos1 : list) listNBT.add(NBTUtil.func_186859_a(pos1));
        nbt.func_218657_a("blockpos_array", listNBT);
        nbt.func_74757_a("flag", true);
        stack.func_77982_d(nbt);
        this.basicPos = originalPos;
    }

    protected void SetAreaBlock(ItemStack stack, BlockPos originalPos, World world) {
        int index = 0;
        List<BlockState> blockStateList = new ArrayList<>();
        List<BlockPos> list = new ArrayList<>();
        // Target positions come from the new origin in the same x, then y, then z order as the
        // stored list, so index i of one maps to index i of the other. For example, with a stored
        // origin (0, 64, 0) and a new origin (20, 70, 0), the block at (−5, 64, −5) moves to (15,
        // 70, −5).
        List<BlockPos> blockPosList = GetBlockPosListFromOriginalPos(originalPos);
        CompoundNBT nbt = stack.func_196082_o();
        ListNBT listNBT = (ListNBT) nbt.func_74781_a("blockpos_array");
        // Every state is read before any block is cleared, so overlapping boxes still move the
        // original blocks.
        for (int i = 0; i < listNBT.size(); i++) {
            list.add(NBTUtil.func_186861_c(listNBT.func_150305_b(i)));
            blockStateList.add(world.func_180495_p(NBTUtil.func_186861_c(listNBT.func_150305_b(i))));
        }
        // The old box is cleared before anything is placed, so placements win where the two boxes
        // overlap; in the other order, this pass would erase part of the moved area.
        for (BlockPos pos : list) {
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
        for (BlockPos pos : blockPosList) {
            // Both lists hold 726 entries (11 × 6 × 11), because each came from
            // GetBlockPosListFromOriginalPos with the same final size.
            world.func_175656_a(pos, blockStateList.get(index++));
        }
        nbt.func_82580_o("blockpos_array");
        nbt.func_74757_a("flag", false);
        stack.func_77982_d(nbt);
    }

    /**
     * Loops with x outermost and z innermost. The order matters because SetAreaBlock pairs stored
     * and target positions by index.
     */
    public List<BlockPos> GetBlockPosListFromOriginalPos(BlockPos originalPos) {
        int minX = originalPos.func_177958_n() - size;
        int minY = originalPos.func_177956_o();
        int minZ = originalPos.func_177952_p() - size;
        int maxX = originalPos.func_177958_n() + size;
        int maxY = originalPos.func_177956_o() + size;
        int maxZ = originalPos.func_177952_p() + size;
        List<BlockPos> blockPosList = new ArrayList<>();
        for (int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    blockPosList.add(new BlockPos(x, y, z));
                }
            }
        }
        return blockPosList;
    }

    /**
     * Corners of the same bounds GetBlockPosListFromOriginalPos loops over; for example, origin
     * (0, 64, 0) gives a minimum of (−5, 64, −5) and a maximum of (5, 69, 5).
     */
    public BlockPos GetMinBlockPos(BlockPos originalPos) {
        return new BlockPos(originalPos.func_177958_n() - size, originalPos.func_177956_o(), originalPos.func_177952_p() - size);
    }

    public BlockPos GetMaxBlockPos(BlockPos originalPos) {
        return new BlockPos(originalPos.func_177958_n() + size, originalPos.func_177956_o() + size, originalPos.func_177952_p() + size);
    }

    public BlockPos getBasicPos() {
        return basicPos;
    }

    /**
     * The range line shows the literal "11x6x11", which matches the box only while size is 5.
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        ITextComponent effectText = new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA)
                .func_230529_a_(new TranslationTextComponent("realtime.move_pickaxe_effect_text"));
        ITextComponent rangeText = new TranslationTextComponent("realtime.range_text").func_240699_a_(TextFormatting.LIGHT_PURPLE)
                .func_230529_a_(new TranslationTextComponent("11x6x11"));
        tooltip.add(effectText);
        tooltip.add(rangeText);
    }
}
