package com.calvafen.realtime.common.entities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvafen.realtime.common.entities.entity.CreeperBasicEntity;
import com.calvafen.realtime.common.entities.type.EntitiesType;

import java.util.List;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CreeperTest extends MobTests {
    static boolean noGriefing;

    @BeforeAll
    static void listen() {
        MinecraftForge.EVENT_BUS.addListener((EntityMobGriefingEvent e) -> {
            if (noGriefing) {
                e.setResult(Event.Result.DENY);
            }
        });
    }

    CreeperBasicEntity creeper(EntityType<? extends CreeperBasicEntity> type) {
        return spawn(type, 0.5, 64, 0.5);
    }

    // ticks until the world records an explosion; that explosion
    Explosion explodeAfter(CreeperBasicEntity creeper, int ticks) {
        tick(creeper, ticks - 1);
        assertTrue(world.explosions.isEmpty(), "no explosion before tick " + ticks);
        tick(creeper, 1);
        assertEquals(1, world.explosions.size());
        assertTrue(creeper.field_70128_L);
        return world.explosions.remove(0);
    }

    void power(CreeperBasicEntity creeper) {
        creeper.func_241841_a(world, new LightningBoltEntity(EntityType.field_200728_aG, world));
    }

    @Test
    void flintAndSteelIgnitesAndTheFuseEndsInAnExplosion() {
        List<EntityType<? extends CreeperBasicEntity>> types = List.of(EntitiesType.CREEPER_BASIC.get(),
                EntitiesType.LITTLE_FAST_CREEPER.get(), EntitiesType.ONE_HURT_CREEPER.get());
        int[] fuse = {30, 10, 30};
        int[] radius = {3, 10, 70};
        for (int i = 0; i < 3; i++) {
            for (boolean powered : new boolean[] {false, true}) {
                CreeperBasicEntity creeper = creeper(types.get(i));
                if (powered) {
                    power(creeper);
                }
                PlayerEntity player = player(2, 64, 0);
                ItemStack flint = new ItemStack(Items.field_151033_d);
                player.func_184611_a(Hand.MAIN_HAND, flint);
                creeper.func_184230_a(player, Hand.MAIN_HAND);
                assertTrue(creeper.isIgnited());
                assertEquals(1, flint.func_77952_i());
                tick(creeper, 1);
                assertEquals(1.0F / (fuse[i] - 2), creeper.getSwelling(1.0F), 1e-6);
                Explosion boom = explodeAfter(creeper, fuse[i] - 1);
                assertEquals(radius[i] * (powered ? 2 : 1), boom.getSize(), types.get(i).toString());
                assertEquals(Explosion.Mode.DESTROY, boom.getMode());
            }
        }
        // a target within 3 blocks sets it swelling: one tick to take the target, then the fuse
        player(2.5, 64, 0.5);
        assertEquals(3, explodeAfter(creeper(EntitiesType.CREEPER_BASIC.get()), 31).getSize());
    }

    @Test
    void blocksBreakOnlyWithMobGriefingAndEffectsLeaveACloud() {
        BlockPos near = new BlockPos(2, 64, 0);
        BlockPos far = new BlockPos(6, 64, 0);
        solid(near);
        solid(far);
        CreeperBasicEntity creeper = creeper(EntitiesType.CREEPER_BASIC.get());
        EffectInstance hunger = new EffectInstance(Effects.field_76438_s, 200, 1);
        creeper.func_195064_c(hunger);
        creeper.ignite();
        explodeAfter(creeper, 30);
        assertTrue(world.func_175623_d(near));
        assertFalse(world.func_175623_d(far));
        AreaEffectCloudEntity cloud = (AreaEffectCloudEntity) world.getEntitiesForTest().stream()
                .filter(e -> e instanceof AreaEffectCloudEntity).findFirst().orElseThrow();
        EffectInstance carried = cloud.getEffects().get(0);
        assertNotSame(hunger, carried);
        assertEquals(List.of(Effects.field_76438_s, 1), List.of(carried.func_188419_a(), carried.func_76458_c()));

        solid(near);
        noGriefing = true;
        try {
            creeper = creeper(EntitiesType.CREEPER_BASIC.get());
            creeper.ignite();
            assertEquals(Explosion.Mode.NONE, explodeAfter(creeper, 30).getMode());
        } finally {
            noGriefing = false;
        }
        assertFalse(world.func_175623_d(near));
        assertEquals(1, world.getEntitiesForTest().stream().filter(e -> e instanceof AreaEffectCloudEntity).count());
    }

    @Test
    void fallsAddSwellBelowTheFuseAndTargetsRaiseTheSafeFallHeight() {
        CreeperBasicEntity creeper = creeper(EntitiesType.LITTLE_FAST_CREEPER.get());
        creeper.func_225503_b_(3.0F, 1.0F);
        assertEquals(4.0F / 8, creeper.getSwelling(1.0F));
        creeper.func_225503_b_(2.0F, 1.0F);
        assertEquals(5.0F / 8, creeper.getSwelling(1.0F));
        creeper.func_225503_b_(20.0F, 1.0F);
        assertEquals(5.0F / 8, creeper.getSwelling(1.0F));
        assertTrue(world.explosions.isEmpty());

        assertEquals(3, creeper.func_82143_as());
        creeper.func_70624_b(player(5, 64, 0));
        creeper.func_70606_j(10.0F);
        assertEquals(12, creeper.func_82143_as());
    }

    @Test
    void poweredFuseRadiusAndIgnitionSurviveSaveAndLoad() {
        CreeperBasicEntity fast = creeper(EntitiesType.LITTLE_FAST_CREEPER.get());
        power(fast);
        fast.ignite();
        CreeperBasicEntity loaded = creeper(EntitiesType.CREEPER_BASIC.get());
        loaded.func_70020_e(fast.func_189511_e(new CompoundNBT()));
        assertTrue(loaded.func_225509_J__());
        assertTrue(loaded.isIgnited());
        assertEquals(20, explodeAfter(loaded, 10).getSize());

        CreeperBasicEntity plain = creeper(EntitiesType.CREEPER_BASIC.get());
        plain.func_70020_e(creeper(EntitiesType.CREEPER_BASIC.get()).func_189511_e(new CompoundNBT()));
        assertFalse(plain.func_225509_J__());
        assertFalse(plain.isIgnited());
    }

    @Test
    void swellGoalStartsWithin3BlocksAndBacksOffBeyond7OrOutOfSight() {
        CreeperBasicEntity creeper = creeper(EntitiesType.CREEPER_BASIC.get());
        PlayerEntity player = player(4.5, 64, 0.5);
        tick(creeper, 2);
        assertEquals(-1, creeper.getSwellDir());
        player.func_70107_b(3.4, 64, 0.5);
        tick(creeper, 1);
        assertEquals(1, creeper.getSwellDir());
        player.func_70107_b(7.4, 64, 0.5);
        tick(creeper, 1);
        assertEquals(1, creeper.getSwellDir());
        player.func_70107_b(7.6, 64, 0.5);
        tick(creeper, 1);
        assertEquals(-1, creeper.getSwellDir());

        player.func_70107_b(3, 64, 0.5);
        tick(creeper, 1);
        assertEquals(1, creeper.getSwellDir());
        solid(new BlockPos(1, 65, 0));
        tick(creeper, 1);
        assertEquals(-1, creeper.getSwellDir());
        assertTrue(world.explosions.isEmpty());
    }
}
