/*
 * Base tile entity for spawn blocks that runs a periodic action on the server and exposes an
 * inventory with no slots. Each tick advances a counter, and once the counter passes the interval
 * that subclasses set through SetMaxTick, it calls the ability hook and restarts from zero.
 * RandomPosValue and SpawnEntity are helpers for such hooks.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * 召唤方块抽象类
 */
public class AbstractSpawnBlockEntity extends LockableTileEntity implements ITickableTileEntity {


    /**
     * Ticks counted since the last ability call; changing the interval does not reset it.
     */
    private int tick;
    /**
     * Interval between ability calls; 0 disables them.
     */
    private int max_tick;
    public AbstractSpawnBlockEntity(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    @Override
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("realtime.spawn_block");
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory playerInventory) {
        return null;
    }

    @Override
    public int func_70302_i_() {
        return 0;
    }

    @Override
    public boolean func_191420_l() {
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return null;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return null;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return null;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        if(this.field_145850_b.func_175625_s(this.field_174879_c) != this) {
            return false;
        } else {
            // A player counts as in range only within a squared distance of 64 from the block
            // centre, that is 8 blocks.
            return !(player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) > 64.0D);
        }
    }

    @Override
    public void func_174888_l() {

    }

    @Override
    public void func_73660_a() {
        World world = func_145831_w();
        BlockPos pos = func_174877_v();
        if(world == null)
            return ;
        if(world.field_72995_K)
            return ;
        // The post-increment compares the old value, so with max_tick 100 the hook fires when tick
        // reaches 100, once every 101 ticks; with max_tick 0 the counter still climbs but nothing
        // fires.
        if(tick++ >= max_tick && max_tick!=0){
            ability(world,pos);
            tick = 0;
            return;
        }
    }

    /**
     *  召唤实体
     * @param world 对应世界
     * @param entityToSpawn 实体原型
     * @param pos 对应位置
     */
    protected void SpawnEntity(ServerWorld world, @Nonnull EntityType<?> entityToSpawn, BlockPos pos){
        // Spawns with reason NATURAL, passing null for both reference arguments.
        entityToSpawn.func_220331_a(world,null,null,pos, SpawnReason.NATURAL,false,false);
    }

    /**
     * 随机位置获取
     * @param basic 起始位置
     * @param size 扩散范围
     * @param allways 方向是否固定
     * @return 新的位置
     */
    protected int RandomPosValue(int basic,int size,boolean allways){
        Random random = new Random();
        // With allways true the result is basic plus 0 to size-1; otherwise it lies between
        // basic-size and basic+size. For basic 10 and size 4 that gives 10..13 or 6..14.
        // Random.nextInt rejects a bound below 1, so size must be positive in the first form and
        // at least 0 in the second.
        return allways ?basic + random.nextInt(size) :basic + random.nextInt(size*2+1) - size;
    }

    /**
     * Hook run on the server once per interval; it is empty here, so a block without an override
     * does nothing.
     */
    protected void ability(World world,BlockPos pos){

    }
    protected void SetMaxTick(int tick){
         max_tick = tick;
    }
    protected int GetMaxTick(){
        return max_tick;
    }
    protected int GetTick(){
        return tick;
    }
}
