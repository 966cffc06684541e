// Stand-in for Minecraft 1.16.5's SwimGoal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
    private final MobEntity entity;

    public SwimGoal(MobEntity entity) {
        this.entity = entity;
        this.func_220684_a(EnumSet.of(Goal.Flag.JUMP));
    }

    // The stand-in world has no fluid physics, so the mob never needs to swim.
    public boolean func_75250_a() {
        return false;
    }
}
