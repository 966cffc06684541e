package com.calvafen.realtime.common.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.common.entities.entity.KunChickenEntity;
import com.calvafen.realtime.common.entities.entity.MonsterCatEntity;
import com.calvafen.realtime.common.entities.entity.MonsterChickenEntity;
import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.Items;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class AnimalMobsTest {
    static Entity vetoed; // the one animal whose taming the test listener cancels
    ServerWorld world;

    @BeforeAll
    static void load() {
        ModLoader.load();
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, AnimalTameEvent.class, e -> {
            if (e.getAnimal() == vetoed) {
                e.setCanceled(true);
            }
        });
    }

    @BeforeEach
    void newWorld() {
        world = new ServerWorld();
    }

    <T extends Entity> T spawn(EntityType<T> type, double x) {
        T e = type.func_200721_a(world);
        e.func_70107_b(x, 0, 0);
        world.func_217376_c(e);
        return e;
    }

    static void tick(Entity e, int n) {
        for (int i = 0; i < n; i++) {
            e.func_70071_h_();
        }
    }

    static Goal goal(MobEntity mob, int priority) {
        return mob.field_70714_bg.getGoals().stream().filter(g -> g.getPriority() == priority).findFirst().map(g -> g.getGoal()).orElse(null);
    }

    @Test
    void monsterCatRaisesArmsFromFifthAttackTickWhileCooldownUnderHalf() {
        PlayerEntity player = feeder(8, 0);
        MonsterCatEntity cat = spawn(EntitiesType.MONSTER_CAT.get(), 0);
        for (int t = 1; t <= 6; t++) { // out of reach: no attack, cooldown stays 0
            cat.func_70071_h_();
            assertSame(player, cat.func_70638_az());
            assertEquals(t >= 5, cat.func_213398_dR(), "tick " + t);
        }
        player.func_70107_b(0.5, 0, 0);
        cat.func_70071_h_(); // hits, cooldown back to 20
        assertTrue(player.func_110143_aJ() < 20F);
        for (int t = 1; t <= 11; t++) {
            cat.func_70071_h_();
            assertEquals(t == 11, cat.func_213398_dR(), "after hit " + t);
        }
        player.func_70106_y(); // target gone: the goal stops and lowers the arms
        cat.func_70071_h_();
        assertNull(cat.func_70638_az());
        assertFalse(cat.func_213398_dR());
    }

    @Test
    void monsterCatKilledByPlayerDrops40Experience() {
        PlayerEntity player = feeder(3, 0);
        MonsterCatEntity cat = spawn(EntitiesType.MONSTER_CAT.get(), 0);
        cat.func_70097_a(DamageSource.func_76365_a(player), 100F);
        tick(cat, 20);
        assertTrue(cat.field_70128_L);
        assertEquals(40, world.getEntitiesForTest().stream().filter(e -> e instanceof ExperienceOrbEntity)
                .mapToInt(e -> ((ExperienceOrbEntity) e).func_70526_d()).sum());
    }

    PlayerEntity feeder(double x, int meat) {
        PlayerEntity p = new ServerPlayerEntity(world);
        p.func_70107_b(x, 0, 0);
        world.func_217376_c(p);
        p.func_184611_a(Hand.MAIN_HAND, meat > 0 ? new ItemStack(Items.PLAYER_MEAT.get(), meat) : ItemStack.field_190927_a);
        return p;
    }

    @Test
    void monsterChickensFedPlayerMeatBreedAndAboutThreeInTenChildrenAreKun() {
        PlayerEntity player = feeder(30, 3);
        MonsterChickenEntity a = spawn(EntitiesType.MONSTER_CHICKEN.get(), 0), b = spawn(EntitiesType.MONSTER_CHICKEN.get(), 1);
        assertEquals(ActionResultType.SUCCESS, a.func_184230_a(player, Hand.MAIN_HAND));
        assertEquals(ActionResultType.SUCCESS, b.func_184230_a(player, Hand.MAIN_HAND));
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertTrue(a.func_70880_s() && b.func_70880_s());
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.GUN.get()));
        assertFalse(a.func_70877_b(player.func_184614_ca()));
        assertEquals(ActionResultType.PASS, a.func_184230_a(player, Hand.MAIN_HAND));
        tick(a, 61); // the breed goal mates them after 60 ticks
        List<Entity> children = world.getEntitiesForTest().stream().filter(e -> e != a && e != b && !(e instanceof PlayerEntity)).toList();
        assertEquals(1, children.size());
        assertTrue(((MobEntity) children.get(0)).func_70631_g_());
        int kun = 0;
        for (int i = 0; i < 2000; i++) {
            Entity child = a.func_241840_a(world, b);
            if (child instanceof KunChickenEntity) {
                kun++;
            } else {
                assertEquals(EntitiesType.MONSTER_CHICKEN.get(), child.func_200600_R());
            }
        }
        assertTrue(kun > 500 && kun < 700, "kun children: " + kun);
    }

    @Test
    void monsterChickenFlapsAndFallsSlowlyInTheAir() {
        MonsterChickenEntity c = spawn(EntitiesType.MONSTER_CHICKEN.get(), 0);
        c.field_70122_E = false;
        c.func_213293_j(0.1, -1, 0);
        tick(c, 2);
        assertEquals(1.8F, c.oFlap, 1e-5);
        assertEquals(3.6F, c.flap, 1e-5);
        assertEquals(1F, c.flapSpeed);
        assertEquals(0.9F, c.flapping, 1e-6);
        assertEquals(-0.36, c.func_213322_ci().field_72448_b, 1e-9);
        assertEquals(0.1, c.func_213322_ci().field_72450_a, 1e-9);
        c.func_213293_j(0, 0.5, 0); // rising: untouched
        c.func_70071_h_();
        assertEquals(0.5, c.func_213322_ci().field_72448_b);
        c.field_70122_E = true;
        c.func_213293_j(0, -1, 0);
        c.func_70071_h_();
        assertEquals(0.7F, c.flapSpeed, 1e-6);
        assertEquals(0.81F, c.flapping, 1e-6);
        assertEquals(-1, c.func_213322_ci().field_72448_b);
        tick(c, 3);
        assertEquals(0F, c.flapSpeed);
    }

    static long seed(boolean tames) {
        long s = 0;
        while ((new Random(s).nextInt(3) == 0) != tames) {
            s++;
        }
        return s;
    }

    byte feed(KunChickenEntity kun, PlayerEntity player, long seed) {
        kun.field_70146_Z.setSeed(seed);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.PLAYER_MEAT.get(), 2));
        assertEquals(ActionResultType.CONSUME, kun.func_184230_a(player, Hand.MAIN_HAND));
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertTrue(kun.func_104002_bU());
        return world.entityStatuses.get(world.entityStatuses.size() - 1).status();
    }

    @Test
    void kunChickenFedPlayerMeatIsTamedOneTimeInThreeUnlessTheEventIsCanceled() {
        PlayerEntity player = feeder(30, 1);
        for (long s = 0; s < 12; s++) {
            KunChickenEntity kun = spawn(EntitiesType.KUN_CHICKEN.get(), 0);
            boolean tames = new Random(s).nextInt(3) == 0;
            assertEquals(tames ? 7 : 6, feed(kun, player, s));
            assertEquals(tames, kun.func_70909_n());
            assertEquals(tames ? player.func_110124_au() : null, kun.func_184753_b());
        }
        KunChickenEntity kun = spawn(EntitiesType.KUN_CHICKEN.get(), 0);
        vetoed = kun;
        try {
            assertEquals(6, feed(kun, player, seed(true)));
            assertFalse(kun.func_70909_n());
        } finally {
            vetoed = null;
        }
    }

    @Test
    void tamedKunChickenIsNoLongerTemptedNorAvoidsPlayers() {
        PlayerEntity player = feeder(3, 1);
        KunChickenEntity kun = spawn(EntitiesType.KUN_CHICKEN.get(), 0);
        Goal tempt = goal(kun, 3), avoid = goal(kun, 4);
        assertTrue(tempt.func_75250_a());
        assertTrue(avoid.func_75250_a());
        feed(kun, player, seed(true));
        assertTrue(kun.func_70909_n());
        assertFalse(tempt.func_75250_a());
        assertFalse(avoid.func_75250_a());
        assertNull(goal(kun, 4));
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.PLAYER_MEAT.get()));
        assertEquals(ActionResultType.SUCCESS, kun.func_184230_a(player, Hand.MAIN_HAND)); // tamed: fed to breed
        assertTrue(kun.func_70880_s());
    }

    @Test
    void offspringOfTamedKunChickenWithKunPartnerShareItsOwner() {
        PlayerEntity player = feeder(30, 1);
        KunChickenEntity parent = spawn(EntitiesType.KUN_CHICKEN.get(), 0), mate = spawn(EntitiesType.KUN_CHICKEN.get(), 1);
        parent.func_193101_c(player);
        parent.func_234177_a_(world, mate);
        KunChickenEntity child = (KunChickenEntity) world.getEntitiesForTest().stream()
                .filter(e -> e instanceof KunChickenEntity && ((KunChickenEntity) e).func_70631_g_()).findFirst().orElseThrow();
        assertTrue(child.func_70909_n());
        assertEquals(player.func_110124_au(), child.func_184753_b());
        KunChickenEntity untamed = (KunChickenEntity) mate.func_241840_a(world, parent);
        assertFalse(untamed.func_70909_n());
        assertNull(untamed.func_184753_b());
        KunChickenEntity other = (KunChickenEntity) parent.func_241840_a(world, spawn(EntitiesType.MONSTER_CHICKEN.get(), 2));
        assertFalse(other.func_70909_n());
    }
}
