// Stand-in for Minecraft 1.16.5's ServerPlayerEntity (not the real class): only what this mod calls.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(ServerWorld world) {
        super(world);
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) this.field_70170_p;
    }
}
