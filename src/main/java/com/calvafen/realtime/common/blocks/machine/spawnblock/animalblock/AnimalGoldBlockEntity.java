/*
 * Animal spawner tile entity registered under ANIMAL_GOLD_BLOCK_ENTITY; an interval of 3600 makes
 * it spawn every 3601 server ticks.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock;

import com.calvafen.realtime.common.inits.TileEntities;

public class AnimalGoldBlockEntity extends AbstractAnimalBlockEntity {
    public AnimalGoldBlockEntity() {
        super(TileEntities.ANIMAL_GOLD_BLOCK_ENTITY.get());
        this.SetMaxTick(3600);
    }


}
