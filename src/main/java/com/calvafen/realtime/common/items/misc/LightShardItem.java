/*
 * Defines an item that, used on a lamp block, turns it into the full lamp: a half lamp costs one
 * shard and a dark lamp costs three. With too few shards, or on any other block, nothing changes,
 * and the use returns the base item's result in every case.
 */
package com.calvafen.realtime.common.items.misc;

import com.calvafen.realtime.common.blocks.lightblock.lamps.DarkLampBlock;
import com.calvafen.realtime.common.blocks.lightblock.lamps.HalfLampBlock;
import com.calvafen.realtime.common.inits.Blocks;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LightShardItem extends Item {
    public LightShardItem(Properties properties) {
        super(properties);
    }
    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity player = context.func_195999_j();
        Hand hand = context.func_221531_n();
        ItemStack stack = player.func_184586_b(hand);
        BlockPos pos = context.func_195995_a();
        World world = context.func_195991_k();
        BlockState state = world.func_180495_p(pos);
        // The full lamp's default state is the result for both lamp kinds.
        BlockState lampState = Blocks.LAMP_BLOCK.get().func_176223_P();


        // The half-lamp test comes first, so a block that is an instance of both lamp types is
        // charged one shard.
        if (state.func_177230_c() instanceof HalfLampBlock){
            if (stack.func_190916_E() >= 1){
                world.func_175656_a(pos, lampState);
                stack.func_190918_g(1);
            }
        }else if (state.func_177230_c() instanceof DarkLampBlock){
            if (stack.func_190916_E() >= 3){
                world.func_175656_a(pos, lampState);
                stack.func_190918_g(3);
            }
        }
        return super.func_195939_a(context);
    }
}
