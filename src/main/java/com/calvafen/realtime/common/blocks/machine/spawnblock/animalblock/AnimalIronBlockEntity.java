/*
 * Animal spawner tile entity registered under ANIMAL_IRON_BLOCK_ENTITY; an interval of 6000 makes
 * it spawn once every 6001 server ticks.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock;

import com.calvafen.realtime.common.inits.TileEntities;

public class AnimalIronBlockEntity extends AbstractAnimalBlockEntity {

    public AnimalIronBlockEntity() {
        super(TileEntities.ANIMAL_IRON_BLOCK_ENTITY.get());
        this.SetMaxTick(6000);
    }


}
