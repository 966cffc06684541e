// Stand-in for Minecraft 1.16.5's GoalSelector (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class GoalSelector {
    // (priority, goal) entries in the order they were added; tests list them through getGoals().
    private final List<PrioritizedGoal> goals = new ArrayList<>();

    public void func_75776_a(int priority, Goal goal) {
        this.goals.add(new PrioritizedGoal(priority, goal));
    }

    public void func_85156_a(Goal goal) {
        for (PrioritizedGoal entry : new ArrayList<>(this.goals)) {
            if (entry.getGoal() == goal) {
                if (entry.isRunning()) {
                    entry.stop();
                }
                this.goals.remove(entry);
            }
        }
    }

    public List<PrioritizedGoal> getGoals() {
        return this.goals;
    }

    // One AI step: stop goals that no longer continue, start those whose flags are free (or held by a
    // running goal of a larger priority number, which is then stopped), then tick every running goal.
    public void func_75774_a() {
        for (PrioritizedGoal entry : this.goals) {
            if (entry.isRunning() && !entry.getGoal().func_75253_b()) {
                entry.stop();
            }
        }
        for (PrioritizedGoal entry : this.goals) {
            if (entry.isRunning() || !canTakeFlags(entry)) {
                continue;
            }
            if (entry.getGoal().func_75250_a()) {
                for (PrioritizedGoal other : this.goals) {
                    if (other.isRunning() && overlaps(other, entry)) {
                        other.stop();
                    }
                }
                entry.start();
            }
        }
        for (PrioritizedGoal entry : this.goals) {
            if (entry.isRunning()) {
                entry.getGoal().func_75246_d();
            }
        }
    }

    private boolean canTakeFlags(PrioritizedGoal entry) {
        for (PrioritizedGoal other : this.goals) {
            if (other != entry && other.isRunning() && overlaps(other, entry)) {
                if (other.getPriority() <= entry.getPriority() || !other.getGoal().func_220685_C_()) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean overlaps(PrioritizedGoal a, PrioritizedGoal b) {
        EnumSet<Goal.Flag> common = EnumSet.copyOf(a.getGoal().func_220685_i());
        common.retainAll(b.getGoal().func_220685_i());
        return !common.isEmpty();
    }
}
