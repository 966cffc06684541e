/*
 * Counts its own tick calls and, once the count passes max_tick, replaces its block with the
 * default state of Blocks.field_150350_a. The counting only runs when a world is present and
 * world.field_72995_K is false. The inventory overrides report zero slots, and the accessors
 * return null or do nothing.
 */
package com.calvafen.realtime.common.blocks.lightblock;

import com.calvafen.realtime.common.inits.TileEntities;

import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public class LightBlockEntity extends LockableTileEntity implements ITickableTileEntity {

    /**
     * A value of 0 turns the replacement off, because the condition also needs max_tick != 0.
     */
    private int max_tick = 200;
    /**
     * Kept only in memory, since this class writes no NBT, so a reloaded entity counts from 0
     * again.
     */
    private int tick;

    public LightBlockEntity() {
        super(TileEntities.LIGHT_BLOCK_ENTITY.get());
    }

    @Override
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("realtime.light_block");
    }

    @Override
    protected Container func_213906_a(int p_213906_1_, PlayerInventory p_213906_2_) {
        return null;
    }

    @Override
    public int func_70302_i_() {
        return 0;
    }

    @Override
    public boolean func_191420_l() {
        return false;
    }

    @Override
    public ItemStack func_70301_a(int p_70301_1_) {
        return null;
    }

    @Override
    public ItemStack func_70298_a(int p_70298_1_, int p_70298_2_) {
        return null;
    }

    @Override
    public ItemStack func_70304_b(int p_70304_1_) {
        return null;
    }

    @Override
    public void func_70299_a(int p_70299_1_, ItemStack p_70299_2_) {

    }

    @Override
    public boolean func_70300_a(PlayerEntity p_70300_1_) {
        return false;
    }

    @Override
    public void func_174888_l() {

    }

    @Override
    public void func_73660_a() {
        World world = this.func_145831_w();
        BlockPos pos = this.func_174877_v();

        if (world == null || world.field_72995_K) return;

        // The test uses the value before the increment. With max_tick 200, calls that see 0
        // through 199 fail, and the 201st call sees 200, replaces the block and resets tick to 0.
        if (tick++ >= (max_tick) & max_tick != 0) {
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            tick = 0;
        }
    }
}
