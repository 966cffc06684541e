// Stand-in for Minecraft 1.16.5's TameableEntity (not the real class): only what this mod calls.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
    private boolean tamed;
    @Nullable
    private UUID ownerId;
    private boolean sitting;

    protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
        super(type, world);
        this.func_175544_ck();
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        if (this.ownerId != null) {
            // Saved as a string here; the game saves the owner as an int-array UUID.
            compound.func_74778_a("Owner", this.ownerId.toString());
        }
        compound.func_74757_a("Sitting", this.sitting);
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        if (compound.func_74764_b("Owner")) {
            this.func_184754_b(UUID.fromString(compound.func_74779_i("Owner")));
            this.func_70903_f(true);
        }
        this.sitting = compound.func_74767_n("Sitting");
    }

    public boolean func_70909_n() {
        return this.tamed;
    }

    public void func_70903_f(boolean tamed) {
        this.tamed = tamed;
        this.func_175544_ck();
    }

    protected void func_175544_ck() {
    }

    public void func_193101_c(PlayerEntity player) {
        this.func_70903_f(true);
        this.func_184754_b(player.func_110124_au());
    }

    @Nullable
    public UUID func_184753_b() {
        return this.ownerId;
    }

    public void func_184754_b(@Nullable UUID uuid) {
        this.ownerId = uuid;
    }

    // The owner, looked up among the world's players by UUID.
    @Nullable
    public LivingEntity func_70902_q() {
        if (this.ownerId == null) {
            return null;
        }
        for (PlayerEntity player : this.field_70170_p.func_217369_A()) {
            if (this.ownerId.equals(player.func_110124_au())) {
                return player;
            }
        }
        return null;
    }

    public boolean func_152114_e(LivingEntity entity) {
        // Matches by UUID, so an owner absent from the world still counts; the game compares with
        // the owner entity found by func_70902_q.
        return entity != null && this.ownerId != null && this.ownerId.equals(entity.func_110124_au());
    }

    public boolean isSitting() {
        return this.sitting;
    }
}
