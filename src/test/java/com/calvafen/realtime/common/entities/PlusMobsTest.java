package com.calvafen.realtime.common.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvafen.realtime.common.entities.entity.SkeletonPlusEntity;
import com.calvafen.realtime.common.entities.entity.ZombiePlusEntity;
import com.calvafen.realtime.common.entities.type.EntitiesType;

import java.util.List;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import org.junit.jupiter.api.Test;

class PlusMobsTest extends MobTests {
    List<MobEntity> plusMobs() {
        return List.of(spawn(EntitiesType.SKELETON_PLUS.get(), 0, 64, 0), spawn(EntitiesType.ZOMBIE_PLUS.get(), 0, 64, 0));
    }

    static void assertVec(double x, double y, double z, Vector3d v) {
        assertEquals(x, v.field_72450_a, 1e-9);
        assertEquals(y, v.field_72448_b, 1e-9);
        assertEquals(z, v.field_72449_c, 1e-9);
    }

    @Test
    void controllersSteerTowardThePointSetAndSlowOnArrival() {
        for (MobEntity mob : plusMobs()) {
            MovementController move = mob.func_70605_aq();
            move.func_75642_a(10, 64, 0, 0.5);
            move.func_75641_c();
            move.func_75641_c();
            assertVec(0.05, 0, 0, mob.func_213322_ci());
            assertEquals(-90.0F, mob.field_70177_z, 1e-4);
            mob.func_70107_b(9.9, 64, 0);
            move.func_75641_c();
            assertFalse(move.func_75640_a());
            assertVec(0.025, 0, 0, mob.func_213322_ci());
        }
    }

    @Test
    void randomMoveAimsAtAFreeBlockAroundTheBoundOrigin() {
        for (MobEntity mob : plusMobs()) {
            Goal wander = goal(mob, "MoveRandomGoal");
            MovementController move = mob.func_70605_aq();
            wander.func_75246_d();
            assertTrue(move.func_75640_a());
            assertTrue(Math.abs(move.func_179917_d()) <= 7.5 && Math.abs(move.func_179918_f()) <= 7.5 && Math.abs(move.func_179919_e() - 64) <= 5.5);
            assertEquals(0.25, move.func_75638_b());

            BlockPos origin = new BlockPos(100, 70, -100);
            setBoundOrigin(mob, origin);
            wander.func_75246_d();
            assertTrue(Math.abs(move.func_179917_d() - 100) <= 7.5 && Math.abs(move.func_179918_f() + 100) <= 7.5
                    && Math.abs(move.func_179919_e() - 70) <= 5.5);
            assertEquals(0.5, move.func_179917_d() - Math.floor(move.func_179917_d()));
        }
        // no free block around the origin: no move is set
        for (int x = -7; x <= 7; x++) {
            for (int y = -5; y <= 5; y++) {
                for (int z = -7; z <= 7; z++) {
                    solid(new BlockPos(x, 64 + y, z));
                }
            }
        }
        for (MobEntity mob : plusMobs()) {
            goal(mob, "MoveRandomGoal").func_75246_d();
            assertFalse(mob.func_70605_aq().func_75640_a());
        }
    }

    static void setBoundOrigin(MobEntity mob, BlockPos pos) {
        if (mob instanceof SkeletonPlusEntity s) {
            s.setBoundOrigin(pos);
        } else {
            ((ZombiePlusEntity) mob).setBoundOrigin(pos);
        }
    }

    static BlockPos boundOrigin(MobEntity mob) {
        return mob instanceof SkeletonPlusEntity s ? s.getBoundOrigin() : ((ZombiePlusEntity) mob).getBoundOrigin();
    }

    @Test
    void chargeGoalDashesAtAFartherTargetAndHitsOnContact() {
        ZombiePlusEntity zombie = spawn(EntitiesType.ZOMBIE_PLUS.get(), 0, 64, 0);
        PlayerEntity player = player(1.5, 64, 0);
        zombie.func_70624_b(player);
        Goal charge = goal(zombie, "ChargeAttackGoal");
        for (int i = 0; i < 100; i++) {
            assertFalse(charge.func_75250_a(), "no charge within 2 blocks");
        }
        player.func_70107_b(5, 64, 0);
        boolean starts = false;
        for (int i = 0; i < 100 && !starts; i++) {
            starts = charge.func_75250_a();
        }
        assertTrue(starts);
        charge.func_75249_e();
        assertTrue(zombie.isCharging());
        MovementController move = zombie.func_70605_aq();
        assertEquals(List.of(5.0, player.func_226280_cw_(), 1.0), List.of(move.func_179917_d(), move.func_179919_e(), move.func_75638_b()));

        player.func_70107_b(2.5, 64, 0);
        charge.func_75246_d();
        assertEquals(2.5, move.func_179917_d());
        assertTrue(charge.func_75253_b());

        zombie.func_70107_b(2.4, 64, 0);
        charge.func_75246_d();
        assertEquals(20.0F - 3.0F, player.func_110143_aJ());
        assertFalse(zombie.isCharging());
        assertFalse(charge.func_75253_b());
    }

    @Test
    void eachTickKeepsTheirOwnEffectAndNoGravity() {
        for (MobEntity mob : plusMobs()) {
            tick(mob, 1);
            assertEquals(1200, mob.func_70660_b(Effects.field_76426_n).func_76459_b());
            assertTrue(mob.func_189652_ae());
            assertFalse(mob.field_70145_X);
            tick(mob, 10);
            assertEquals(1190, mob.func_70660_b(Effects.field_76426_n).func_76459_b(), "a running effect is not renewed");
        }
    }

    @Test
    void boundOriginSurvivesSaveAndLoad() {
        List<MobEntity> saved = plusMobs();
        List<MobEntity> loaded = plusMobs();
        for (int i = 0; i < 2; i++) {
            setBoundOrigin(saved.get(i), new BlockPos(3, -4, 5));
            loaded.get(i).func_70020_e(saved.get(i).func_189511_e(new CompoundNBT()));
            assertEquals(new BlockPos(3, -4, 5), boundOrigin(loaded.get(i)));
        }
    }

    @Test
    void skeletonPlusSpawnsWithABowAndZombiePlusSometimesArmed() {
        BlockPos pos = new BlockPos(0, 64, 0);
        assertEquals(Items.field_151031_f, EntitiesType.SKELETON_PLUS.get()
                .func_220331_a(world, null, null, pos, SpawnReason.NATURAL, false, false).func_184614_ca().func_77973_b());
        int[] hard = armed(Difficulty.HARD);
        assertTrue(hard[0] > 0 && hard[1] > hard[0] && hard[0] + hard[1] > 60 && hard[0] + hard[1] < 300, hard[0] + "/" + hard[1]);
        int[] normal = armed(Difficulty.NORMAL);
        assertTrue(normal[0] + normal[1] < 70, normal[0] + "/" + normal[1]);
    }

    // swords and shovels held by 3000 zombie plus spawned at this difficulty
    int[] armed(Difficulty difficulty) {
        world.setDifficulty(difficulty);
        int[] count = new int[2];
        for (int i = 0; i < 3000; i++) {
            Item held = EntitiesType.ZOMBIE_PLUS.get().func_220331_a(world, null, null, BlockPos.field_177992_a, SpawnReason.NATURAL, false, false)
                    .func_184614_ca().func_77973_b();
            assertTrue(held == Items.field_151040_l || held == Items.field_151037_a || held == Items.field_190931_a, held.toString());
            count[0] += held == Items.field_151040_l ? 1 : 0;
            count[1] += held == Items.field_151037_a ? 1 : 0;
        }
        return count;
    }

    @Test
    void arrowsBurnAndCarryTheirOwnEffectFor600Ticks() {
        Object[][] shooters = {{EntitiesType.LITTLE_SKELETON.get(), Effects.field_76440_q}, {EntitiesType.LITTLE_ZOMBIE.get(), Effects.field_76438_s},
                {EntitiesType.SKELETON_PLUS.get(), Effects.field_188424_y}};
        PlayerEntity target = player(8, 64, 0);
        for (Object[] s : shooters) {
            AbstractSkeletonEntity shooter = spawn((net.minecraft.entity.EntityType<? extends AbstractSkeletonEntity>) s[0], 0, 64, 0);
            shooter.func_82196_d(target, 1.0F);
            ArrowEntity arrow = (ArrowEntity) world.getEntitiesForTest().stream().filter(e -> e instanceof ArrowEntity).reduce((a, b) -> b).orElseThrow();
            assertEquals(100 * 20, arrow.func_189511_e(new CompoundNBT()).func_74765_d("Fire"));
            EffectInstance effect = arrow.getCustomPotionEffects().iterator().next();
            assertEquals(List.of((Effect) s[1], 600), List.of(effect.func_188419_a(), effect.func_76459_b()));
            assertEquals(1, arrow.getCustomPotionEffects().size());
        }
    }
}
