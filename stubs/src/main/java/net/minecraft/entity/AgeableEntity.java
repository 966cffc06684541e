// Stand-in for Minecraft 1.16.5's AgeableEntity (not the real class): only what this mod calls.
package net.minecraft.entity;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Keeps the age in a plain field with no synced baby flag or grow-up hook, unlike the game; it
 * also skips ForcedAge when saving.
 */
public abstract class AgeableEntity extends CreatureEntity {
    protected int field_175504_a;

    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
        super(type, world);
    }

    // createChild: the breeding partner's offspring; the game leaves this abstract
    @Nullable
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        return null;
    }

    public int func_70874_b() {
        return this.field_175504_a;
    }

    public void func_70873_a(int age) {
        this.field_175504_a = age;
    }

    @Override
    public boolean func_70631_g_() {
        return this.field_175504_a < 0;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.func_70089_S() && this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            if (this.field_175504_a < 0) {
                this.func_70873_a(this.field_175504_a + 1);
            } else if (this.field_175504_a > 0) {
                this.func_70873_a(this.field_175504_a - 1);
            }
        }
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        nbt.func_74768_a("Age", this.field_175504_a);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        this.func_70873_a(nbt.func_74762_e("Age"));
    }
}
