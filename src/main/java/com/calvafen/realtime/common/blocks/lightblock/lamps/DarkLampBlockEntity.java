/*
 * Backs DarkLampBlock. It reports zero slots and returns null for its name, its menu and each slot
 * accessor. Its tick method is empty, so unlike the lamp and half-lamp entities it keeps no
 * counter, saves nothing and never replaces its block.
 */
package com.calvafen.realtime.common.blocks.lightblock.lamps;

import com.calvafen.realtime.common.inits.TileEntities;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.util.text.ITextComponent;

public class DarkLampBlockEntity extends LockableTileEntity implements ITickableTileEntity {

    public DarkLampBlockEntity() {
        super(TileEntities.DARK_LAMP_BLOCK_ENTITY.get());
    }

    @Override
    protected ITextComponent func_213907_g() {
        return null;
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

    /**
     * Declared through ITickableTileEntity but does nothing per tick, which makes the dark lamp
     * the last stage of the lamp chain.
     */
    @Override
    public void func_73660_a() {

    }
}
