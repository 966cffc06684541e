// Stand-in for Minecraft 1.16.5's ExperienceOrbEntity (not the real class): only what this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
    // the orb sizes a pile of experience is split into, largest first
    private static final int[] SIZES = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};

    public int field_70533_a;
    public int field_70530_e;

    public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World world) {
        super(type, world);
    }

    public ExperienceOrbEntity(World world, double x, double y, double z, int expValue) {
        this(EntityType.field_200801_o, world);
        this.func_70107_b(x, y, z);
        this.field_70530_e = expValue;
    }

    public int func_70526_d() {
        return this.field_70530_e;
    }

    // getXPSplit: the largest orb size that fits into the given amount
    public static int func_70527_a(int expValue) {
        for (int size : SIZES) {
            if (expValue >= size) {
                return size;
            }
        }
        return 1;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ++this.field_70533_a;
        if (this.field_70533_a >= 6000) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        nbt.func_74777_a("Age", (short) this.field_70533_a);
        nbt.func_74777_a("Value", (short) this.field_70530_e);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        this.field_70533_a = nbt.func_74765_d("Age");
        this.field_70530_e = nbt.func_74765_d("Value");
    }
}
