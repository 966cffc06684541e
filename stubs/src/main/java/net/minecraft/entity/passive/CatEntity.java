// Stand-in for Minecraft 1.16.5's CatEntity (not the real class): only what this mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CatEntity extends TameableEntity {
    public CatEntity(EntityType<? extends CatEntity> type, World world) {
        super(type, world);
    }
}
