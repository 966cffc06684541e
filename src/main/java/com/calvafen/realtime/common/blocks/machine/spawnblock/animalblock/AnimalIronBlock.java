/*
 * Animal spawn block that keeps the facing, full-cube shape and pickaxe harvesting of the base
 * spawn block and creates an AnimalIronBlockEntity, which spawns every 6001 ticks. The other
 * animal blocks extend this class and change only the tile entity.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock;

import com.calvafen.realtime.common.blocks.machine.spawnblock.AbstractSpawnBlock;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class AnimalIronBlock extends AbstractSpawnBlock {
    public AnimalIronBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return new AnimalIronBlockEntity();
    }
}
