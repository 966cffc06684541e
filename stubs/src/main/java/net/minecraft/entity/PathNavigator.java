// Stand-in for Minecraft 1.16.5's PathNavigator (not the real class): only what this mod calls.
// (The game keeps it in net.minecraft.pathfinding; the mod never names the type, it only reaches it through
// MobEntity.func_70661_as(), so it lives here with the entity stand-ins.)
package net.minecraft.entity;

import javax.annotation.Nullable;

public class PathNavigator {
    private final MobEntity entity;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double speed;
    @Nullable
    private Entity targetEntity;
    private boolean hasPath;

    public PathNavigator(MobEntity entity) {
        this.entity = entity;
    }

    // tryMoveToXYZ: a straight path, handed to the move controller every tick
    public boolean func_75492_a(double x, double y, double z, double speed) {
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.targetEntity = null;
        this.hasPath = true;
        return true;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        this.func_75492_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
        this.targetEntity = entity;
        return true;
    }

    public void func_75499_g() {
        this.hasPath = false;
        this.targetEntity = null;
    }

    public boolean func_75500_f() {
        return !this.hasPath;
    }

    public void func_75501_e() {
        if (!this.hasPath) {
            return;
        }
        if (this.targetEntity != null) {
            this.targetX = this.targetEntity.func_226277_ct_();
            this.targetY = this.targetEntity.func_226278_cu_();
            this.targetZ = this.targetEntity.func_226281_cx_();
        }
        if (this.entity.func_70092_e(this.targetX, this.targetY, this.targetZ) < 0.25D) {
            this.func_75499_g();
            return;
        }
        this.entity.func_70605_aq().func_75642_a(this.targetX, this.targetY, this.targetZ, this.speed);
    }
}
