// Stand-in for Minecraft 1.16.5's OcelotEntity (not the real class): only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class OcelotEntity extends AnimalEntity {
    public OcelotEntity(EntityType<? extends OcelotEntity> type, World world) {
        super(type, world);
    }
}
