/*
 * Projectile that, on impact and on the server, moves each entity in its list to the impact point,
 * zeroes their field_70143_R and then removes itself. The list is fixed when the pearl is built:
 * null, a caller's list, or a new one-element list. On impact 32 particles are spawned, and status
 * byte 3 shows eight particles made from the pearl's item.
 */
package com.calvafen.realtime.common.entities.itementity;

import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.Items;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkHooks;

public class SuperEnderPearlEntity extends ProjectileItemEntity {
    /**
     * The list constructor stores the caller's list itself, so later changes to that list apply to
     * this pearl too. Null entries are skipped on impact.
     */
    private final List<LivingEntity> list;

    public SuperEnderPearlEntity(EntityType<? extends SuperEnderPearlEntity> type, World world) {
        super(type, world);
        // With a null list an impact teleports nobody; the pearl is still removed.
        this.list = null;
    }

    public SuperEnderPearlEntity(World world, LivingEntity living, List<LivingEntity> list) {
        super(EntitiesType.SUPER_ENDER_PEARL_ENTITY.get(), living, world);
        this.list = list;
    }

    public SuperEnderPearlEntity(World world, LivingEntity living, LivingEntity entity) {
        super(EntitiesType.SUPER_ENDER_PEARL_ENTITY.get(), living, world);
        this.list = new ArrayList<>();
        this.list.add(entity);
    }

    protected Item func_213885_i() {
        return Items.SUPER_ENDER_PEARL.get();
    }

    /**
     * The EntityRayTraceResult is ignored here; the teleport is done only in func_70227_a.
     */
    protected void func_213868_a(EntityRayTraceResult p_213868_1_) {
    }

    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);

        // Each particle starts at the pearl's x and z, with y raised by a random 0 to 2, and gets
        // Gaussian x and z velocity.
        for (int i = 0; i < 32; ++i) {
            this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J,
                    this.func_226277_ct_(),
                    this.func_226278_cu_() + this.field_70146_Z.nextDouble() * 2.0D,
                    this.func_226281_cx_(),
                    this.field_70146_Z.nextGaussian(),
                    0.0D,
                    this.field_70146_Z.nextGaussian());
        }

        // The teleport and removal happen only while both field_72995_K and field_70128_L are
        // false.
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
            if (this.list != null) {
                for (Entity entity : this.list) {
                    if (entity != null) {
                        entity.func_70634_a(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
                        // field_70143_R is set to 0 on each entity that is moved.
                        entity.field_70143_R = 0.0F;
                    }
                }
            }
            this.func_70106_y();
        }

    }

    @OnlyIn(Dist.CLIENT)
    public void func_70103_a(byte p_70103_1_) {
        // Any status byte other than 3 is ignored.
        if (p_70103_1_ == 3) {
            IParticleData iparticledata = this.getParticle();

            for (int i = 0; i < 8; ++i) {
                this.field_70170_p.func_195594_a(iparticledata, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 0.0D, 0.0D, 0.0D);
            }
        }

    }

    @OnlyIn(Dist.CLIENT)
    private IParticleData getParticle() {
        ItemStack itemstack = this.func_213882_k();
        // An empty stack falls back to plain field_197599_J particles instead of item particles.
        return itemstack.func_190926_b() ? ParticleTypes.field_197599_J : new ItemParticleData(ParticleTypes.field_197591_B, itemstack);
    }

    @Override
    public IPacket<?> func_213297_N() {
        PacketBuffer pb = new PacketBuffer(Unpooled.buffer());
        pb.writeDouble(this.func_226277_ct_());
        pb.writeDouble(this.func_226281_cx_());
        pb.writeDouble(this.func_226278_cu_());
        pb.writeInt(this.func_145782_y());
        pb.func_179252_a(this.func_110124_au());
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public IPacket<?> getEntitySpawningPacket() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
