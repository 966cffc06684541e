/*
 * Animal spawn block that behaves like the iron variant except that it creates an
 * AnimalDiamondBlockEntity, so it spawns every 2401 ticks instead of 6001.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class AnimalDiamondBlock extends AnimalIronBlock {
    public AnimalDiamondBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public TileEntity func_196283_a_(IBlockReader world) {
        return new AnimalDiamondBlockEntity();
    }
}
