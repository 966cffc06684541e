// Stand-in for Minecraft 1.16.5's LookController (not the real class): only what this mod calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController {
    protected final MobEntity mob;
    protected double posX;
    protected double posY;
    protected double posZ;
    protected float deltaLookYaw;
    protected float deltaLookPitch;
    protected boolean isLooking;

    public LookController(MobEntity mob) {
        this.mob = mob;
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.deltaLookYaw = deltaYaw;
        this.deltaLookPitch = deltaPitch;
        this.isLooking = true;
    }

    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
        this.func_75650_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), deltaYaw, deltaPitch);
    }




}
