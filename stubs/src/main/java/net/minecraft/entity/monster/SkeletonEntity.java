// Stand-in for Minecraft 1.16.5's SkeletonEntity (not the real class): only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class SkeletonEntity extends AbstractSkeletonEntity {
    public SkeletonEntity(EntityType<? extends SkeletonEntity> type, World world) {
        super(type, world);
    }

    // No step sound asset in the stand-in; subclasses of the mod return their own.
    protected SoundEvent func_190727_o() {
        return null;
    }
}
