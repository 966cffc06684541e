/*
 * Animal spawner tile entity registered under ANIMAL_DIAMOND_BLOCK_ENTITY; an interval of 2400
 * makes it spawn once every 2401 server ticks.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock;

import com.calvafen.realtime.common.inits.TileEntities;

public class AnimalDiamondBlockEntity extends AbstractAnimalBlockEntity {
    public AnimalDiamondBlockEntity() {
        super(TileEntities.ANIMAL_DIAMOND_BLOCK_ENTITY.get());
        this.SetMaxTick(2400);
    }


}
