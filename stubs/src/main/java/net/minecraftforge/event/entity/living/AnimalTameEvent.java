// Stand-in for Forge 1.16.5's AnimalTameEvent (not the real class): only what this mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class AnimalTameEvent extends Event {
    private final AnimalEntity animal;

    public AnimalTameEvent(AnimalEntity animal, PlayerEntity tamer) {
        this.animal = animal;
    }

    public AnimalEntity getAnimal() {
        return animal;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
