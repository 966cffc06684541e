// Stand-in for Minecraft 1.16.5's LookController (not the real class): only what this mod calls.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController {
    public LookController(MobEntity mob) {
    }

    // nothing reads where a mob looks, so the stand-in keeps none of it
    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
    }

    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
    }
}
