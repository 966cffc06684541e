/*
 * Defines a single-stack item that, on the server, teleports its user to the ground at the nearest
 * structure of one fixed type within a search radius of 10, and uses up the item; when none is
 * found the use fails and the item is kept.
 */
package com.calvafen.realtime.common.items.misc;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;

public class EnderTeleportItem extends Item {
    public EnderTeleportItem(Properties properties) {
        super(properties.func_200917_a(1));
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (world instanceof ServerWorld){
            ServerWorld serverWorld = (ServerWorld)world;
            // The cast holds because a player in a server world is a server player.
            ServerPlayerEntity serverPlayer = (ServerPlayerEntity)player;
            BlockPos pos = serverWorld.func_241117_a_(Structure.field_236375_k_, player.func_233580_cy_(), 10, false);
            if (pos == null){
                return ActionResult.func_226250_c_(stack);
            }
            // Lands on the ground at the found position; its own y is no ground height.
            serverPlayer.func_225653_b_(pos.func_177958_n(), serverWorld.func_201676_a(Heightmap.Type.MOTION_BLOCKING, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p());
            stack.func_190918_g(1);
        }
        // The client side reports success without moving the player; the move happens only on the
        // server.
        return ActionResult.func_226248_a_(stack);
    }
}
