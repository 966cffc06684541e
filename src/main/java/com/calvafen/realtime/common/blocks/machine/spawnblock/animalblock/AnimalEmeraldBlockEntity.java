/*
 * Animal spawner tile entity registered under ANIMAL_EMERALD_BLOCK_ENTITY; an interval of 1200
 * makes it spawn once every 1201 server ticks.
 */
package com.calvafen.realtime.common.blocks.machine.spawnblock.animalblock;

import com.calvafen.realtime.common.inits.TileEntities;

public class AnimalEmeraldBlockEntity extends AbstractAnimalBlockEntity {
    public AnimalEmeraldBlockEntity() {
        super(TileEntities.ANIMAL_EMERALD_BLOCK_ENTITY.get());
        this.SetMaxTick(1200);
    }


}
