// Stand-in for Minecraft 1.16.5's ClientPlayerEntity (not the real class): only what this mod calls.
package net.minecraft.client.entity.player;

import net.minecraft.world.World;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public ClientPlayerEntity(World world) {
        super(world);
    }
}
