package com.calvafen.realtime.common.blocks;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

// The host's part shared by the block tests: ticking, clicking, reading what landed in the world.
final class Host {
    private Host() {
    }

    // Ticks whatever tile entity stands at pos, once per server tick.
    static void tick(World world, BlockPos pos, int ticks) {
        for (int i = 0; i < ticks; i++) {
            if (world.func_175625_s(pos) instanceof ITickableTileEntity te) {
                te.func_73660_a();
            }
        }
    }

    static BlockRayTraceResult hit(BlockPos pos, Direction face) {
        return new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D), face, pos, false);
    }

    static List<Entity> spawned(World world) {
        return world.getEntitiesForTest().stream().filter(e -> !(e instanceof ItemEntity)).toList();
    }

    static List<ItemEntity> drops(World world) {
        return world.getEntitiesForTest().stream().filter(e -> e instanceof ItemEntity).map(e -> (ItemEntity) e).toList();
    }
}
