/*
 * Animal spawner tile entity registered under ANIMAL_LAPIS_BLOCK_ENTITY; an interval of 4800 makes
 * it spawn once every 4801 server ticks.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock;

import com.calvafen.realtime.common.inits.TileEntities;

public class AnimalLapisBlockEntity extends AbstractAnimalBlockEntity {
    public AnimalLapisBlockEntity() {
        super(TileEntities.ANIMAL_LAPIS_BLOCK_ENTITY.get());
        this.SetMaxTick(4800);
    }

}
