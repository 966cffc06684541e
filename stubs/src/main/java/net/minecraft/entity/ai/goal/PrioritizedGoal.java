// Stand-in for Minecraft 1.16.5's PrioritizedGoal (not the real class): a (priority, goal) entry of a GoalSelector.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal {
    private final int priority;
    private final Goal inner;
    private boolean running;

    public PrioritizedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.inner = goal;
    }

    public int getPriority() {
        return this.priority;
    }

    public Goal getGoal() {
        return this.inner;
    }

    public boolean isRunning() {
        return this.running;
    }

    void start() {
        this.running = true;
        this.inner.func_75249_e();
    }

    void stop() {
        this.running = false;
        this.inner.func_75251_c();
    }
}
