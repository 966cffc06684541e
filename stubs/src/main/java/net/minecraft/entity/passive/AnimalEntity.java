// Stand-in for Minecraft 1.16.5's AnimalEntity (not the real class): only what this mod calls.
package net.minecraft.entity.passive;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AnimalEntity extends AgeableEntity {
    private int inLove;

    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
        super(type, world);
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (this.func_70874_b() != 0) {
            this.inLove = 0;
        }
        if (this.inLove > 0) {
            --this.inLove;
        }
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("InLove", this.inLove);
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.inLove = compound.func_74762_e("InLove");
    }

    public boolean func_70877_b(ItemStack stack) {
        // No item breeds here, unlike the game, where wheat does.
        return false;
    }

    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (this.func_70877_b(stack)) {
            int age = this.func_70874_b();
            if (!this.field_70170_p.field_72995_K && age == 0 && this.func_204701_dC()) {
                this.func_175505_a(player, stack);
                this.func_146082_f(player);
                return ActionResultType.SUCCESS;
            }
            // A child fed its breeding item does not grow faster here, as it does in the game.
            if (this.field_70170_p.field_72995_K) {
                return ActionResultType.CONSUME;
            }
        }
        return super.func_230254_b_(player, hand);
    }

    protected void func_175505_a(PlayerEntity player, ItemStack stack) {
        if (!player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
    }

    public boolean func_204701_dC() {
        return this.inLove <= 0;
    }

    public void func_146082_f(@Nullable PlayerEntity player) {
        // The feeding player is not kept as the love cause, unlike the game.
        this.inLove = 600;
        this.field_70170_p.func_72960_a(this, (byte) 18);
    }

    public boolean func_70880_s() {
        return this.inLove > 0;
    }

    public void func_70875_t() {
        this.inLove = 0;
    }

    public boolean func_70878_b(AnimalEntity otherAnimal) {
        if (otherAnimal == this || otherAnimal.getClass() != this.getClass()) {
            return false;
        }
        return this.func_70880_s() && otherAnimal.func_70880_s();
    }

    // Creates the child through func_241840_a, ages both parents and adds the child to the world.
    public void func_234177_a_(ServerWorld world, AnimalEntity mate) {
        AgeableEntity child = this.func_241840_a(world, mate);
        if (child == null) {
            return;
        }
        // No experience orbs or bred-animals stat come of a birth here, unlike the game.
        this.func_70873_a(6000);
        mate.func_70873_a(6000);
        this.func_70875_t();
        mate.func_70875_t();
        child.func_70873_a(-24000);
        child.func_70107_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
        world.func_217376_c(child);
    }
}
