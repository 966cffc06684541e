// Stand-in for Minecraft 1.16.5's MovementController (not the real class): only what this mod calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected MovementController.Action field_188491_h = MovementController.Action.WAIT;

    public MovementController(MobEntity mob) {
        this.field_75648_a = mob;
    }

    public boolean func_75640_a() {
        return this.field_188491_h == MovementController.Action.MOVE_TO;
    }

    public double func_75638_b() {
        return this.field_75645_e;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speed;
        this.field_188491_h = MovementController.Action.MOVE_TO;
    }

    // Plain step: turn the mob toward the wanted position and go back to waiting (no path physics here).
    public void func_75641_c() {
        if (this.field_188491_h == MovementController.Action.MOVE_TO) {
            this.field_188491_h = MovementController.Action.WAIT;
            double dx = this.field_75646_b - this.field_75648_a.func_226277_ct_();
            double dz = this.field_75644_d - this.field_75648_a.func_226281_cx_();
            if (dx * dx + dz * dz > 1.0E-7D) {
                // Snaps the yaw straight to the target, where the game turns at most 90 degrees
                // per tick and also sets the mob's speed.
                this.field_75648_a.field_70177_z = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            }
        }
    }

    public double func_179917_d() {
        return this.field_75646_b;
    }

    public double func_179919_e() {
        return this.field_75647_c;
    }

    public double func_179918_f() {
        return this.field_75644_d;
    }

    public static enum Action {
        WAIT,
        MOVE_TO;
    }
}
