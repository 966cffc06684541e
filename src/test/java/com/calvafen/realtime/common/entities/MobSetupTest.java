package com.calvafen.realtime.common.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calvafen.realtime.common.entities.type.EntitiesType;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class MobSetupTest extends MobTests {
    static final String SKELETON = "5:WaterAvoidingRandomWalkingGoal,6:LookAtGoal,6:LookRandomlyGoal";
    static final String GOLEM_HUNTER = "1:HurtByTargetGoal,2:NearestAttackableTargetGoal<PlayerEntity>,3:NearestAttackableTargetGoal<IronGolemEntity>";
    static final String CREEPER = "1:SwimGoal,2:CreeperSwellGoal,3:AvoidEntityGoal<OcelotEntity>,3:AvoidEntityGoal<CatEntity>,4:MeleeAttackGoal,"
            + "5:WaterAvoidingRandomWalkingGoal,6:LookAtGoal,6:LookRandomlyGoal|1:NearestAttackableTargetGoal<PlayerEntity>,2:HurtByTargetGoal";

    // health, speed, attack damage, armor ("-" where the mob has no such attribute) | goals | target goals
    void check(EntityType<? extends MobEntity> type, String attributes, String goals) {
        MobEntity mob = type.func_200721_a(world);
        StringBuilder s = new StringBuilder();
        for (Attribute a : new Attribute[] {Attributes.field_233818_a_, Attributes.field_233821_d_, Attributes.field_233823_f_, Attributes.field_233826_i_}) {
            s.append(mob.func_110148_a(a) == null ? "-" : String.valueOf(mob.func_233637_b_(a))).append(' ');
        }
        String name = type.getRegistryName().toString();
        assertEquals(attributes, s.toString().trim(), name);
        assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), name);
        assertEquals(goals, goals(mob.field_70714_bg) + "|" + goals(mob.field_70715_bh), name);
    }

    @Test
    void eachMobCarriesItsAttributesAndGoals() {
        check(EntitiesType.LITTLE_SKELETON.get(), "20.0 0.25 2.0 0.0", SKELETON + "|" + GOLEM_HUNTER);
        check(EntitiesType.LITTLE_ZOMBIE.get(), "20.0 0.25 2.0 0.0", SKELETON + "|" + GOLEM_HUNTER);
        check(EntitiesType.SKELETON_PLUS.get(), "20.0 0.25 2.0 0.0", "8:MoveRandomGoal," + SKELETON + "|" + GOLEM_HUNTER);
        check(EntitiesType.ZOMBIE_PLUS.get(), "20.0 0.23 3.0 2.0", "4:ChargeAttackGoal,8:MoveRandomGoal,2:MeleeAttackGoal,"
                + "7:WaterAvoidingRandomWalkingGoal,8:LookAtGoal,8:LookRandomlyGoal|" + GOLEM_HUNTER);
        check(EntitiesType.MONSTER_CAT.get(), "16.0 0.3 5.0 10.0", "1:SwimGoal,2:CatAttackGoal,7:WaterAvoidingRandomWalkingGoal,8:LookRandomlyGoal,"
                + "8:LookAtGoal|" + GOLEM_HUNTER.substring(GOLEM_HUNTER.indexOf(',') + 1));
        check(EntitiesType.MONSTER_CHICKEN.get(), "2.0 0.35 10.0 0.0", "1:SwimGoal,2:CreatureEntityAttackGoal,3:BreedGoal,5:TemptGoal,"
                + "6:WaterAvoidingRandomWalkingGoal,7:LookAtGoal,8:LookRandomlyGoal|" + GOLEM_HUNTER.substring(GOLEM_HUNTER.indexOf(',') + 1));
        check(EntitiesType.KUN_CHICKEN.get(), "4.0 0.4 12.0 0.0", "1:SwimGoal,2:CreatureEntityAttackGoal,3:TemptGoal,6:FollowOwnerGoal,10:BreedGoal,"
                + "11:WaterAvoidingRandomWalkingGoal,12:LookAtGoal,4:AvoidPlayerGoal<PlayerEntity>|1:NearestAttackableTargetGoal<MonsterEntity>");
        check(EntitiesType.CREEPER_BASIC.get(), "20.0 0.25 2.0 0.0", CREEPER);
        check(EntitiesType.LITTLE_FAST_CREEPER.get(), "20.0 0.4 2.0 0.0", CREEPER);
        check(EntitiesType.ONE_HURT_CREEPER.get(), "1.0 0.1 2.0 0.0", CREEPER);
        check(EntitiesType.FISH_ENTITY.get(), "3.0 0.7 - 0.0", "|");
    }
}
