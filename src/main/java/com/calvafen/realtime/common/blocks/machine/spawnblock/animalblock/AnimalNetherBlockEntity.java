/*
 * Animal spawner tile entity registered under ANIMAL_NETHER_BLOCK_ENTITY; an interval of 100 makes
 * it spawn once every 101 server ticks.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock;

import com.calvafen.realtime.common.inits.TileEntities;

public class AnimalNetherBlockEntity extends AbstractAnimalBlockEntity {
    public AnimalNetherBlockEntity() {
        super(TileEntities.ANIMAL_NETHER_BLOCK_ENTITY.get());
        this.SetMaxTick(100);
    }


}
