/*
 * Spawner behaviour shared by the animal blocks: each ability call spawns one entity of type
 * field_200784_X at the block's height, in a random column within 4 blocks on X and Z. Subclasses
 * only choose the interval.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock;

import com.calvafen.realtime.common.blocks.machine.spawnblock.AbstractSpawnBlockEntity;

import net.minecraft.entity.EntityType;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AbstractAnimalBlockEntity extends AbstractSpawnBlockEntity {
    public AbstractAnimalBlockEntity(TileEntityType<?> tileEntityTypeIn) {
        super(tileEntityTypeIn);
    }

    @Override
    protected void ability(World world, BlockPos pos) {
        // The cast holds because ability is reached only from the tick branch that skips client
        // worlds.
        ServerWorld serverworld = (ServerWorld)world;
        // A block at x 10, z 20 gives x in 6..14 and z in 16..24.
        int random_x  = RandomPosValue(pos.func_177958_n(),4,false);
        int random_z  = RandomPosValue(pos.func_177952_p(),4,false);
        // The block's own column is rolled again, so the animal does not spawn inside the block.
        while (random_x == pos.func_177958_n() && random_z == pos.func_177952_p()) {
            random_z = RandomPosValue(pos.func_177952_p(),4,false);
        }
        BlockPos spawnpos = new BlockPos(random_x, pos.func_177956_o(), random_z);
        SpawnEntity(serverworld, EntityType.field_200784_X,spawnpos);
    }
}
