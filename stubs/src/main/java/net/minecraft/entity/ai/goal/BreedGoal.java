// Stand-in for Minecraft 1.16.5's BreedGoal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class BreedGoal extends Goal {
    protected final AnimalEntity animal;
    protected final World world;
    protected AnimalEntity targetMate;
    private final double moveSpeed;
    private int spawnBabyDelay;

    public BreedGoal(AnimalEntity animal, double speedIn) {
        this.animal = animal;
        this.world = animal.field_70170_p;
        this.moveSpeed = speedIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        if (!this.animal.func_70880_s()) {
            return false;
        }
        this.targetMate = this.getNearbyMate();
        return this.targetMate != null;
    }

    public boolean func_75253_b() {
        return this.targetMate.func_70089_S() && this.targetMate.func_70880_s() && this.spawnBabyDelay < 60;
    }

    public void func_75251_c() {
        this.targetMate = null;
        this.spawnBabyDelay = 0;
    }

    public void func_75246_d() {
        this.animal.func_70671_ap().func_75651_a(this.targetMate, 10.0F, 40.0F);
        this.animal.func_70661_as().func_75497_a(this.targetMate, this.moveSpeed);
        ++this.spawnBabyDelay;
        if (this.spawnBabyDelay >= 60 && this.animal.func_70068_e(this.targetMate) < 9.0D) {
            this.func_75388_i();
        }
    }

    private AnimalEntity getNearbyMate() {
        AnimalEntity self = this.animal;
        return Goal.nearest(self, self.getClass(), 8.0D, other -> self.func_70878_b(other));
    }

    /**
     * Only a ServerWorld gets a baby here, so any other world does nothing; the game's goal casts
     * the world to ServerWorld without checking.
     */
    protected void func_75388_i() {
        if (this.world instanceof ServerWorld) {
            this.animal.func_234177_a_((ServerWorld) this.world, this.targetMate);
        }
    }
}
