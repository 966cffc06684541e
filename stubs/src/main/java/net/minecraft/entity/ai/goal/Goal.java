// Stand-in for Minecraft 1.16.5's Goal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;

public abstract class Goal {
    private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

    public abstract boolean func_75250_a();

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public boolean func_220685_C_() {
        return true;
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    public void func_220684_a(EnumSet<Goal.Flag> flagSet) {
        this.flags.clear();
        this.flags.addAll(flagSet);
    }

    public EnumSet<Goal.Flag> func_220685_i() {
        return this.flags;
    }

    // Nearest living entity of the class within range of the entity, through the world's entity list.
    static <T extends LivingEntity> T nearest(Entity from, Class<T> type, double range, Predicate<? super T> test) {
        AxisAlignedBB box = new AxisAlignedBB(from.func_226277_ct_() - range, from.func_226278_cu_() - range, from.func_226281_cx_() - range,
                from.func_226277_ct_() + range, from.func_226278_cu_() + range, from.func_226281_cx_() + range);
        List<T> found = from.field_70170_p.func_217357_a(type, box);
        T best = null;
        // The real Goal has no such helper; here the cube search becomes a sphere because bestDist
        // starts at range squared, and on equal distances the later entity in the list wins.
        double bestDist = range * range;
        for (T e : found) {
            if (e == from || !e.func_70089_S() || (test != null && !test.test(e))) {
                continue;
            }
            double d = from.func_70068_e(e);
            if (d <= bestDist) {
                bestDist = d;
                best = e;
            }
        }
        return best;
    }

    public static enum Flag {
        MOVE,
        LOOK,
        JUMP,
        TARGET;
    }
}
