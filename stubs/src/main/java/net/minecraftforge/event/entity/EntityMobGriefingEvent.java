// Stand-in for Forge 1.16.5's EntityMobGriefingEvent (not the real class): only what this mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityMobGriefingEvent extends Event {
    public EntityMobGriefingEvent(Entity entity) {
    }
}
