// Stand-in for Minecraft 1.16.5's EnderPearlEntity (not the real class): only what this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class EnderPearlEntity extends ProjectileItemEntity {
    public EnderPearlEntity(EntityType<? extends EnderPearlEntity> type, World world) {
        super(type, world);
    }

    public EnderPearlEntity(World world, LivingEntity thrower) {
        super(EntityType.field_200805_s, thrower, world);
    }

    @Override
    protected Item func_213885_i() {
        return Items.field_151079_bi;
    }

    // on impact the thrower is moved to the pearl and the pearl is gone
    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && !this.field_70128_L) {
            Entity thrower = this.func_234616_v_();
            if (thrower != null) {
                thrower.func_70634_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                thrower.field_70143_R = 0.0F;
            }
            this.func_70106_y();
        }
    }
}
