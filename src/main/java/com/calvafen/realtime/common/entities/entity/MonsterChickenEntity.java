/*
 * An AnimalEntity that acts as a hostile breeder. It attacks players and iron golems through
 * CreatureEntityAttackGoal and NearestAttackableTargetGoal, and it is tempted and bred with the
 * single item in FOOD_ITEMS. Each func_70636_d call copies the flap fields into their o-prefixed
 * twins before advancing them. Breeding enters through func_241840_a, which hands off to
 * getBreedOffspring, and that may return a KUN_CHICKEN instead of another of this type.
 */
package com.calvafen.realtime.common.entities.entity;

import com.calvafen.realtime.common.entities.ai.CreatureEntityAttackGoal;
import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.Items;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MonsterChickenEntity extends AnimalEntity {
    /**
     * A single-item Ingredient shared by TemptGoal and func_70877_b, so the item that lures this
     * entity is the same one func_70877_b accepts.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.func_199804_a(Items.PLAYER_MEAT.get());
    /**
     * The flap state is written only in func_70636_d. oFlap and oFlapSpeed hold the values from
     * before the latest update.
     */
    public float flap;
    public float flapSpeed;
    public float oFlapSpeed;
    public float oFlap;
    /**
     * Starts at 1.0 and is raised back to 1.0 whenever field_70122_E is false and it has dropped
     * below 1.0. Otherwise it shrinks by a factor of 0.9 per call.
     */
    public float flapping = 1.0F;

    public MonsterChickenEntity(EntityType<? extends MonsterChickenEntity> type, World world) {
        super(type, world);
        this.field_70728_aV = 40;
    }

    public MonsterChickenEntity(World world) {
        this(EntitiesType.MONSTER_CHICKEN.get(), world);
    }

    /**
     * Built on MonsterEntity.func_233666_p_ rather than an animal base, with three Attributes
     * entries set to 2.0, 0.35 and 10.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes() {
        return MonsterEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 2.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.35D)
                .func_233815_a_(Attributes.field_233823_f_, 10D);
    }

    /**
     * The goals run in this order: swim (1), CreatureEntityAttackGoal (2), breed (3), tempt with
     * FOOD_ITEMS (5), wander (6), look at players with 6.0F (7) and look randomly (8). Targets are
     * players at 2 and iron golems at 3.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new CreatureEntityAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(3, new BreedGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new TemptGoal(this, 1.0D, false, FOOD_ITEMS));
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
    }

    /**
     * Scales p_213348_2_.field_220316_b by 0.85 when func_70631_g_() is true and by 0.92
     * otherwise. For a field_220316_b of 0.7, that gives 0.595 or 0.644.
     */
    protected float func_213348_b(Pose p_213348_1_, EntitySize p_213348_2_) {
        return this.func_70631_g_() ? p_213348_2_.field_220316_b * 0.85F : p_213348_2_.field_220316_b * 0.92F;
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187660_W;
    }

    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        return SoundEvents.field_187666_Z;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187663_X;
    }

    /**
     * Plays SoundEvents.field_187538_aa with arguments 0.15 and 1.0, whatever block position or
     * state is passed in.
     */
    protected void func_180429_a(BlockPos p_180429_1_, BlockState p_180429_2_) {
        this.func_184185_a(SoundEvents.field_187538_aa, 0.15F, 1.0F);
    }

    public void func_70636_d() {
        super.func_70636_d();
        this.oFlap = this.flap;
        this.oFlapSpeed = this.flapSpeed;
        // With field_70122_E true the speed drops by 0.3; otherwise it rises by 1.2 (4 × 0.3). The
        // next line passes the result through func_76131_a with limits 0 and 1. From 0.5, the true
        // case gives 0.2 and the false case gives 1.7 before that call.
        this.flapSpeed = (float) (this.flapSpeed + (this.field_70122_E ? -1 : 4) * 0.3D);
        this.flapSpeed = MathHelper.func_76131_a(this.flapSpeed, 0.0F, 1.0F);
        if (!this.field_70122_E && this.flapping < 1.0F) {
            this.flapping = 1.0F;
        }

        // Starting from 1.0 with no reset, the value becomes 0.9, then 0.81 on the next call.
        this.flapping = (float) (this.flapping * 0.9D);
        Vector3d vector3d = this.func_213322_ci();
        // Only while field_70122_E is false and the vertical component field_72448_b is negative,
        // the motion is rebuilt through func_216372_d with factors 1.0, 0.6 and 1.0.
        if (!this.field_70122_E && vector3d.field_72448_b < 0.0D) {
            this.func_213317_d(vector3d.func_216372_d(1.0D, 0.6D, 1.0D));
        }

        // flap grows by twice flapping on each call and never decreases here; with flapping at 0.9
        // it gains 1.8.
        this.flap += this.flapping * 2.0F;
    }

    /**
     * The partner argument is unused. nextInt(100) yields 0..99, so values 0..29 (30 in 100)
     * return the KUN_CHICKEN instance, which is created before the roll either way. All other
     * values return a new MONSTER_CHICKEN.
     */
    public AnimalEntity getBreedOffspring(ServerWorld world, AgeableEntity entity) {
        Random random = new Random();
        TameableEntity kun = EntitiesType.KUN_CHICKEN.get().func_200721_a(world);
        return random.nextInt(100) < 30 ? kun : EntitiesType.MONSTER_CHICKEN.get().func_200721_a(world);
    }

    public boolean func_70877_b(ItemStack p_70877_1_) {
        return FOOD_ITEMS.test(p_70877_1_);
    }

    /**
     * Breeding entry point that only forwards its arguments to getBreedOffspring.
     */
    public AgeableEntity func_241840_a(ServerWorld p_241840_1_, AgeableEntity p_241840_2_) {
        return this.getBreedOffspring(p_241840_1_, p_241840_2_);
    }
}
