// Stand-in for Minecraft 1.16.5's ItemEntity (not the real class): only what this mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
    private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(ItemEntity.class, DataSerializers.field_187196_f);

    private int age;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
        super(type, world);
    }

    public ItemEntity(World world, double x, double y, double z) {
        this(EntityType.field_200765_E, world);
        this.func_70107_b(x, y, z);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        this.func_92058_a(stack);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(ITEM, ItemStack.field_190927_a);
    }

    public ItemStack func_92059_d() {
        return this.field_70180_af.func_187225_a(ITEM);
    }

    public void func_92058_a(ItemStack stack) {
        this.field_70180_af.func_187227_b(ITEM, stack);
    }

    @Override
    public void func_70071_h_() {
        if (this.func_92059_d().func_190926_b()) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        ++this.age;
        if (this.age >= 6000) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_213281_b(CompoundNBT nbt) {
        // Only the age is saved; the real entity also saves its item stack, health and pickup
        // delay, so here a reload does not restore the stack.
        nbt.func_74777_a("Age", (short) this.age);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        this.age = nbt.func_74765_d("Age");
    }
}
