/*
 * Declares the mod's entity types through one DeferredRegister bound to the entity registry under
 * the namespace "realtime", with one RegistryObject per type. Each register call stores only a
 * supplier, so the builder chain inside the lambda runs later, when the register handles its
 * registry event. Each RegistryObject gives the built EntityType only after that event. Every
 * chain has the same shape: a constructor reference with an EntityClassification, two floats
 * passed to func_220321_a, an integer range setting, and finally func_206830_a with the full id
 * string.
 */
package com.calvafen.realtime.common.entities.type;

import com.calvafen.realtime.common.entities.entity.CreeperBasicEntity;
import com.calvafen.realtime.common.entities.entity.FishEntity;
import com.calvafen.realtime.common.entities.entity.KunChickenEntity;
import com.calvafen.realtime.common.entities.entity.LittleFastCreeperEntity;
import com.calvafen.realtime.common.entities.entity.LittleSkeletonEntity;
import com.calvafen.realtime.common.entities.entity.LittleZombieEntity;
import com.calvafen.realtime.common.entities.entity.MonsterCatEntity;
import com.calvafen.realtime.common.entities.entity.MonsterChickenEntity;
import com.calvafen.realtime.common.entities.entity.OneHurtCreeperEntity;
import com.calvafen.realtime.common.entities.entity.SkeletonPlusEntity;
import com.calvafen.realtime.common.entities.entity.ZombiePlusEntity;
import com.calvafen.realtime.common.entities.itementity.LaserEntity;
import com.calvafen.realtime.common.entities.itementity.SuperEnderPearlEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Classifications differ by entry: KUN_CHICKEN is AMBIENT, FISH_ENTITY is WATER_CREATURE, the
 * pearl and the laser are MISC, and all others are MONSTER. The integer passed to func_233606_a_
 * is 16 for most monsters, 24 for KUN_CHICKEN, 8 for CREEPER_BASIC and LITTLE_FAST_CREEPER, and 32
 * for ONE_HURT_CREEPER. The last two entries call setTrackingRange with 128 and 64 instead. The
 * float pairs run from 0.21 and 0.595 for LITTLE_FAST_CREEPER up to 3 and 8.5 for
 * ONE_HURT_CREEPER. Some chains spell out the type argument, as in
 * <ZombiePlusEntity>func_220322_a, and others leave it to inference; both give the declared
 * EntityType type.
 */
public class EntitiesType {

    /**
     * The key passed to each register call must match the path of the ResourceLocation in its
     * chain. For LITTLE_SKELETON, new ResourceLocation("realtime", "little_skeleton").toString()
     * gives "realtime:little_skeleton", the same id this register assigns to that key, so renaming
     * one side means renaming the other. The namespace is repeated by hand in every entry and must
     * stay equal to the one given here. No supplier runs, and no RegistryObject holds a value,
     * until ENTITY_TYPES has been registered on the mod event bus and its registry event has
     * fired.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(
            ForgeRegistries.ENTITIES, "realtime");
    //小骷髅生物登记
    public static final RegistryObject<EntityType<LittleSkeletonEntity>> LITTLE_SKELETON = ENTITY_TYPES.register(
            "little_skeleton", () -> EntityType.Builder.func_220322_a(LittleSkeletonEntity::new, EntityClassification.MONSTER)
                            .func_220321_a(0.21f, 0.6965f).func_233606_a_(16)
                            .func_206830_a(new ResourceLocation("realtime", "little_skeleton").toString()));
    //小僵尸生物登记
    public static final RegistryObject<EntityType<LittleZombieEntity>> LITTLE_ZOMBIE = ENTITY_TYPES.register(
            "little_zombie", () -> EntityType.Builder.func_220322_a(LittleZombieEntity::new, EntityClassification.MONSTER)
                            .func_220321_a(0.21f, 0.6825f).func_233606_a_(16)
                            .func_206830_a(new ResourceLocation("realtime", "little_zombie").toString()));
    //骷髅猛士生物登记
    public static final RegistryObject<EntityType<SkeletonPlusEntity>> SKELETON_PLUS = ENTITY_TYPES.register(
            "skeleton_plus", () -> EntityType.Builder.func_220322_a(SkeletonPlusEntity::new, EntityClassification.MONSTER)
                            .func_220321_a(0.45f, 1.4925f).func_233606_a_(16)
                            .func_206830_a(new ResourceLocation("realtime", "skeleton_plus").toString()));
    //僵尸猛士生物登记
    public static final RegistryObject<EntityType<ZombiePlusEntity>> ZOMBIE_PLUS = ENTITY_TYPES.register(
            "zombie_plus", () -> EntityType.Builder.<ZombiePlusEntity>func_220322_a(ZombiePlusEntity::new, EntityClassification.MONSTER)
                            .func_220321_a(0.3f, 0.975f).func_233606_a_(16)
                            .func_206830_a(new ResourceLocation("realtime", "zombie_plus").toString()));
    //怪物猫生物登记
    public static final RegistryObject<EntityType<MonsterCatEntity>> MONSTER_CAT = ENTITY_TYPES.register(
            "monster_cat", () -> EntityType.Builder.<MonsterCatEntity>func_220322_a(MonsterCatEntity::new, EntityClassification.MONSTER)
                            .func_220321_a(0.6f, 0.7f).func_233606_a_(16)
                            .func_206830_a(new ResourceLocation("realtime", "monster_cat").toString()));
    //怪物鸡生物登记
    public static final RegistryObject<EntityType<MonsterChickenEntity>> MONSTER_CHICKEN = ENTITY_TYPES.register(
            "monster_chicken", () -> EntityType.Builder.<MonsterChickenEntity>func_220322_a(MonsterChickenEntity::new, EntityClassification.MONSTER)
                            .func_220321_a(0.4f, 0.7f).func_233606_a_(16)
                            .func_206830_a(new ResourceLocation("realtime", "monster_chicken").toString()));
    //坤坤鸡生物登记
    public static final RegistryObject<EntityType<KunChickenEntity>> KUN_CHICKEN = ENTITY_TYPES.register(
            "kun_chicken", () -> EntityType.Builder.func_220322_a(KunChickenEntity::new, EntityClassification.AMBIENT)
                            .func_220321_a(0.4f, 0.7f).func_233606_a_(24)
                            .func_206830_a(new ResourceLocation("realtime", "kun_chicken").toString()));
    //普通苦力怕生物登记
    public static final RegistryObject<EntityType<CreeperBasicEntity>> CREEPER_BASIC = ENTITY_TYPES.register(
            "creeper_basic", () -> EntityType.Builder.func_220322_a(CreeperBasicEntity::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6f, 1.7f).func_233606_a_(8)
                    .func_206830_a(new ResourceLocation("realtime", "creeper_basic").toString()));
    //小型快速苦力怕生物登记
    public static final RegistryObject<EntityType<LittleFastCreeperEntity>> LITTLE_FAST_CREEPER = ENTITY_TYPES.register(
            "little_fast_creeper", () -> EntityType.Builder.func_220322_a(LittleFastCreeperEntity::new, EntityClassification.MONSTER)
                    .func_220321_a(0.21f, 0.595f).func_233606_a_(8)
                    .func_206830_a(new ResourceLocation("realtime", "little_fast_creeper").toString()));
    //超大威力苦力怕生物登记
    public static final RegistryObject<EntityType<OneHurtCreeperEntity>> ONE_HURT_CREEPER = ENTITY_TYPES.register(
            "one_hurt_creeper", () -> EntityType.Builder.func_220322_a(OneHurtCreeperEntity::new, EntityClassification.MONSTER)
                    .func_220321_a(3f, 8.5f).func_233606_a_(32)
                    .func_206830_a(new ResourceLocation("realtime", "one_hurt_creeper").toString()));
    //鱼实体登记
    public static final RegistryObject<EntityType<FishEntity>> FISH_ENTITY = ENTITY_TYPES.register(
            "fish_entity", () -> EntityType.Builder.func_220322_a(FishEntity::new, EntityClassification.WATER_CREATURE)
                    .func_220321_a(3f, 3f).func_233606_a_(16)
                    .func_206830_a(new ResourceLocation("realtime", "fish_entity").toString()));
    //超级传送珍珠实体登记
    public static final RegistryObject<EntityType<SuperEnderPearlEntity>> SUPER_ENDER_PEARL_ENTITY = ENTITY_TYPES.register(
            "super_ender_pearl_entity", () -> EntityType.Builder.<SuperEnderPearlEntity>func_220322_a(SuperEnderPearlEntity::new, EntityClassification.MISC)
                    .func_220321_a(1f, 1f).setTrackingRange(128)
                    .func_206830_a(new ResourceLocation("realtime", "super_ender_pearl_entity").toString()));
    //激光实体登记
    public static final RegistryObject<EntityType<LaserEntity>> LASER_ENTITY = ENTITY_TYPES.register(
            "laser_entity", () -> EntityType.Builder.<LaserEntity>func_220322_a(LaserEntity::new, EntityClassification.MISC)
                    .func_220321_a(1f, 1f).setTrackingRange(64)
                    .func_206830_a(new ResourceLocation("realtime", "laser_entity").toString()));
}
