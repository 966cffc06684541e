// Stand-in for Minecraft 1.16.5's AbstractClientPlayerEntity (not the real class): only what this mod calls.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    public AbstractClientPlayerEntity(World world) {
        super(world);
    }
}
