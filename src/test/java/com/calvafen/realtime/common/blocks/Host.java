/*
 * Static helpers for the block tests that work on a World: they put a block's state at a position,
 * read back the block there, tick whatever tickable tile entity stands there, build a ray-trace
 * hit on one face, and split the world's entity list into dropped items and everything else.
 */
package com.calvafen.realtime.common.blocks;

import com.calvafen.realtime.ModHost;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.tileentity.*;
import net.minecraft.util.Direction;
import net.minecraft.util.math.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

// The host's part for the block tests: sets blocks, ticks tile entities, reads the world.
abstract class Host extends ModHost {
    static final BlockPos POS = new BlockPos(10, 64, -20);

    static void set(World world, BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
    }

    static Block block(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    static void tick(World world, BlockPos pos, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The tile entity is looked up again on each pass, so once a tick removes it or leaves
            // a non-tickable one, the remaining passes do nothing; zero or fewer ticks do nothing.
            if (world.func_175625_s(pos) instanceof ITickableTileEntity te) {
                te.func_73660_a();
            }
        }
    }

    static BlockRayTraceResult hit(BlockPos pos, Direction face) {
        return new BlockRayTraceResult(Vector3d.field_186680_a, face, pos, false);
    }

    static List<Entity> spawned(World world) {
        return world.getEntitiesForTest().stream().filter(e -> !(e instanceof ItemEntity)).toList();
    }

    static List<ItemEntity> drops(World world) {
        return all(world, ItemEntity.class);
    }
}
