// Stand-in for Minecraft 1.16.5's ProjectileItemEntity (not the real class): only what this mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/**
 * This stub declares no NBT save or load for the carried item, unlike the game's class, which
 * writes it under "Item" and reads it back.
 */
public abstract class ProjectileItemEntity extends ThrowableEntity implements IRendersAsItem {
    private static final DataParameter<ItemStack> ITEMSTACK_DATA = EntityDataManager.func_187226_a(ProjectileItemEntity.class, DataSerializers.field_187196_f);

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World world) {
        super(type, x, y, z, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity thrower, World world) {
        super(type, thrower, world);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(ITEMSTACK_DATA, ItemStack.field_190927_a);
    }

    public void func_213884_b(ItemStack stack) {
        if (stack.func_77973_b() != this.func_213885_i() || stack.func_77942_o()) {
            ItemStack copy = stack.func_77946_l();
            copy.func_190920_e(1);
            this.field_70180_af.func_187227_b(ITEMSTACK_DATA, copy);
        }
    }

    protected abstract Item func_213885_i();

    protected ItemStack func_213882_k() {
        return this.field_70180_af.func_187225_a(ITEMSTACK_DATA);
    }

    @Override
    public ItemStack func_184543_l() {
        ItemStack stack = this.func_213882_k();
        return stack.func_190926_b() ? new ItemStack(this.func_213885_i()) : stack;
    }
}
