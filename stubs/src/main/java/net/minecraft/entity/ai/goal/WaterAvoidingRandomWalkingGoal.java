// Stand-in for Minecraft 1.16.5's WaterAvoidingRandomWalkingGoal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

public class WaterAvoidingRandomWalkingGoal extends Goal {
    protected final CreatureEntity creature;
    public final double speed;

    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed) {
        this.creature = creature;
        this.speed = speed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    // the stand-in walks at its own pace: the probability is not used
    public WaterAvoidingRandomWalkingGoal(CreatureEntity creature, double speed, float probability) {
        this(creature, speed);
    }

    // Roughly once every 120 ticks the creature picks a spot up to 10 blocks away.
    public boolean func_75250_a() {
        return this.creature.func_70681_au().nextInt(120) == 0;
    }

    public boolean func_75253_b() {
        return !this.creature.func_70661_as().func_75500_f();
    }

    public void func_75251_c() {
        this.creature.func_70661_as().func_75499_g();
    }

    public void func_75249_e() {
        java.util.Random rand = this.creature.func_70681_au();
        this.creature.func_70661_as().func_75492_a(this.creature.func_226277_ct_() + rand.nextInt(21) - 10,
                this.creature.func_226278_cu_() + rand.nextInt(7) - 3, this.creature.func_226281_cx_() + rand.nextInt(21) - 10, this.speed);
    }
}
