/*
 * Drives the first lamp stage. On each tick call with a world present and world.field_72995_K
 * false, it raises damageDuration. When the count passes maxDamageDuration, it drops 0 to 2
 * LIGHT_SHARD items, plays a sound, resets the count and replaces its block with HALF_LAMP_BLOCK.
 * The count is kept in NBT under its own key so it survives reloads, and the inventory overrides
 * report zero slots.
 */
package com.calvafen.realtime.common.blocks.lightblock.lamps;

import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.Items;
import com.calvafen.realtime.common.inits.TileEntities;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class LampBlockEntity extends LockableTileEntity implements ITickableTileEntity {
    /**
     * The stage ends on the first call where damageDuration exceeds this, which is the 72001st
     * call from a count of 0.
     */
    private final int maxDamageDuration = 72000;
    private int damageDuration;

    public LampBlockEntity() {
        super(TileEntities.LAMP_BLOCK_ENTITY.get());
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

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        // Stored under lamp.damage_duration, a different key from the half lamp's, before super
        // writes its own data into the same compound.
        compound.func_74768_a("lamp.damage_duration", this.damageDuration);
        super.func_189515_b(compound);
        return compound;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // Read after super. A compound without this key gives 0, so the lamp starts its stage from
        // the beginning.
        this.damageDuration = nbt.func_74762_e("lamp.damage_duration");
    }

    @Override
    public void func_73660_a() {
        World world = this.field_145850_b;
        ItemStack item = new ItemStack(Items.LIGHT_SHARD.get());
        BlockPos pos = this.func_174877_v();

        Random random = new Random();

        if (world == null || world.field_72995_K) {
            return;
        }

        this.damageDuration++;
        // The count changed, so the chunk is saved with it.
        this.func_70296_d();


        if (damageDuration > maxDamageDuration) {
            // random.nextInt(3) gives 0, 1 or 2, fewer shards than the half lamp's 3 to 6.
            item.func_190920_e(random.nextInt(3));
            ItemEntity entity = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item);
            this.damageDuration = 0;
            this.field_145850_b.func_184133_a(null, this.func_174877_v(), SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1f, 1f);
            this.field_145850_b.func_217376_c(entity);
            // The new HALF_LAMP_BLOCK brings its own HalfLampBlockEntity with a count of 0, so a
            // lamp passes through two timed stages of 72001 calls each before it becomes a dark
            // lamp.
            world.func_175656_a(this.field_174879_c, Blocks.HALF_LAMP_BLOCK.get().func_176223_P());
        }

    }

}
