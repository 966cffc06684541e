/*
 * Exercises the mod's animal mobs in a new ServerWorld for each test: the monster cat and the
 * monster and kun chickens. Helpers place entities along the x axis, give a player a stack of
 * player meat and find goals by priority. The tests then call the mobs' tick, interaction and
 * breeding methods directly and check health, held items, experience orbs, recorded entity
 * statuses and owners. A Forge listener registered once for the class cancels taming only for the
 * animal held in the static vetoed field, so a test that sets that field must clear it afterwards.
 */
package com.calvafen.realtime.common.entities;

import static com.calvafen.realtime.common.entities.type.EntitiesType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.ModHost;
import com.calvafen.realtime.common.entities.entity.*;
import com.calvafen.realtime.common.inits.Items;
import java.util.Random;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import org.junit.jupiter.api.*;

class AnimalMobsTest extends ModHost {
    static Entity vetoed; // the one animal whose taming the test listener cancels
    /**
     * JUnit makes a new test instance per method by default, so each test starts with its own
     * empty world.
     */
    final ServerWorld world = new ServerWorld();

    @BeforeAll
    static void listen() {
        // Compares by identity, so while vetoed is null no animal matches and every tame event
        // goes ahead.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, AnimalTameEvent.class, e -> e.setCanceled(e.getAnimal() == vetoed));
    }

    <T extends Entity> T spawn(EntityType<T> type, double x) {
        return place(world, type.func_200721_a(world), x, 0, 0);
    }

    PlayerEntity player(double x) { // holding 3 player meat
        PlayerEntity p = place(world, new ServerPlayerEntity(world), x, 0, 0);
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.PLAYER_MEAT.get(), 3));
        return p;
    }

    static Goal goal(MobEntity mob, int priority) {
        // Returns the first goal the stream yields at exactly that priority, or null when no goal
        // has that priority.
        return mob.field_70714_bg.getGoals().stream().filter(g -> g.getPriority() == priority).map(g -> g.getGoal()).findFirst().orElse(null);
    }

    @Test
    void monsterCatRaisesArmsFromFifthAttackTickWhileCooldownUnderHalf() {
        PlayerEntity player = player(8);
        MonsterCatEntity cat = spawn(MONSTER_CAT.get(), 0);
        for (int t = 1; t <= 6; t++) { // out of reach: no hit, cooldown 0
            cat.func_70071_h_();
            assertEquals(t >= 5, cat.func_213398_dR(), "tick " + t);
        }
        player.func_70107_b(0.5, 0, 0);
        cat.func_70071_h_(); // hits: cooldown 20
        assertTrue(player.func_110143_aJ() < 20F);
        for (int t = 1; t <= 11; t++) {
            cat.func_70071_h_();
            // The hit sets the cooldown to 20, and the eleventh tick after it is the first with
            // the arms up: counting down one per tick leaves 9, the first value under half of 20.
            assertEquals(t == 11, cat.func_213398_dR(), "after hit " + t);
        }
        player.func_70106_y(); // target gone: the goal stops, arms down
        cat.func_70071_h_();
        assertFalse(cat.func_213398_dR());
        cat.func_70097_a(DamageSource.func_76365_a(player), 100F);
        // Twenty ticks let the death finish so the orbs exist; their values are summed because the
        // 40 may be split over several orbs.
        tick(cat, 20);
        assertEquals(40, all(world, ExperienceOrbEntity.class).stream().mapToInt(ExperienceOrbEntity::func_70526_d).sum());
    }

    @Test
    void monsterChickensFedPlayerMeatBreedAndAboutThreeInTenChildrenAreKun() {
        PlayerEntity player = player(30);
        MonsterChickenEntity a = spawn(MONSTER_CHICKEN.get(), 0), b = spawn(MONSTER_CHICKEN.get(), 1);
        assertEquals(ActionResultType.SUCCESS, a.func_184230_a(player, Hand.MAIN_HAND));
        assertEquals(ActionResultType.SUCCESS, b.func_184230_a(player, Hand.MAIN_HAND));
        // Each successful feeding uses one meat, so two feedings leave 1 of the 3.
        assertEquals(1, player.func_184614_ca().func_190916_E());
        tick(a, 61); // the breed goal mates them after 60 ticks
        // Exactly one baby exists among all ageable entities after the mating.
        assertEquals(1, all(world, AgeableEntity.class).stream().filter(AgeableEntity::func_70631_g_).count());
        int kun = 0;
        for (int i = 0; i < 2000; i++) {
            // Calls the child-making method directly 2000 times, bypassing the breeding goal, to
            // sample the split between kun and monster chicken children.
            Entity child = a.func_241840_a(world, b);
            kun += child instanceof KunChickenEntity ? 1 : 0;
            assertTrue(child instanceof KunChickenEntity || child.func_200600_R() == MONSTER_CHICKEN.get());
        }
        // Three in ten of 2000 is 600; the bounds 500 and 700 allow 25% to 35%.
        assertTrue(kun > 500 && kun < 700, "kun children: " + kun);
    }

    @Test
    void monsterChickenFlapsAndFallsSlowlyInTheAir() {
        MonsterChickenEntity c = spawn(MONSTER_CHICKEN.get(), 0);
        c.func_213293_j(0.1, -1, 0);
        // Two airborne ticks: flap rises 1.8 per tick, from 0 to 1.8 to 3.6, and oFlap keeps the
        // previous 1.8; the fall speed drops from 1 to 0.36 while x motion stays 0.1.
        tick(c, 2);
        assertArrayEquals(new float[] {1.8F, 3.6F, 1F, 0.9F}, new float[] {c.oFlap, c.flap, c.flapSpeed, c.flapping}, 1e-5F);
        assertArrayEquals(new double[] {0.1, -0.36}, new double[] {c.func_213322_ci().field_72450_a, c.func_213322_ci().field_72448_b}, 1e-9);
        // With the chicken marked on the ground, one more tick lowers flapSpeed from 1 to 0.7 and
        // flapping from 0.9 to 0.81, a factor of 0.9.
        c.field_70122_E = true;
        c.func_213293_j(0, -1, 0);
        c.func_70071_h_();
        assertArrayEquals(new float[] {0.7F, 0.81F}, new float[] {c.flapSpeed, c.flapping}, 1e-6F);
        assertEquals(-1, c.func_213322_ci().field_72448_b); // on the ground: not slowed
    }

    int feed(KunChickenEntity kun, PlayerEntity player, long seed) {
        // Reseeding the kun's random makes the taming roll depend only on the seed, which the
        // taming test predicts.
        kun.field_70146_Z.setSeed(seed);
        int meat = player.func_184614_ca().func_190916_E();
        assertEquals(ActionResultType.CONSUME, kun.func_184230_a(player, Hand.MAIN_HAND));
        assertEquals(meat - 1, player.func_184614_ca().func_190916_E());
        // The last recorded status is the one this feeding sent; the taming test expects 7 when
        // the kun is tamed and 6 when it is not.
        return world.entityStatuses.get(world.entityStatuses.size() - 1).status();
    }

    @Test
    void kunChickenFedPlayerMeatIsTamedOneTimeInThreeThenNeitherTemptedNorAvoidsPlayers() {
        PlayerEntity player = player(3);
        // Replaces the 3 meat with 64 so all twelve feedings have meat.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.PLAYER_MEAT.get(), 64));
        for (long s = 0; s < 12; s++) {
            KunChickenEntity kun = spawn(KUN_CHICKEN.get(), 0);
            // Priorities 3 and 4 hold the kun's tempt and avoid-player goals.
            Goal tempt = goal(kun, 3), avoid = goal(kun, 4);
            assertTrue(tempt.func_75250_a() && avoid.func_75250_a());
            vetoed = s == 11 ? kun : null; // seed 11 would tame, but a listener cancels the event
            // The expected result assumes the kun's first draw after reseeding is nextInt(3) and
            // that it tames on 0, the same value a fresh Random with seed s gives.
            boolean tames = new Random(s).nextInt(3) == 0 && s != 11;
            assertEquals(tames ? 7 : 6, feed(kun, player, s));
            assertEquals(tames ? player.func_110124_au() : null, kun.func_184753_b());
            assertEquals(tames, kun.func_70909_n());
            assertEquals(!tames, tempt.func_75250_a());
            // Also checks that the goal at priority 4 is still the same avoid goal object and not
            // a replacement.
            assertEquals(!tames, avoid.func_75250_a() && goal(kun, 4) == avoid);
        }
        // Reset so the static field holds no animal once the test ends.
        vetoed = null;
    }

    @Test
    void offspringOfTamedKunChickenWithKunPartnerShareItsOwner() {
        PlayerEntity player = player(30);
        KunChickenEntity parent = spawn(KUN_CHICKEN.get(), 0), mate = spawn(KUN_CHICKEN.get(), 1);
        parent.func_193101_c(player);
        parent.func_234177_a_(world, mate);
        // The world's list holds the player, parent and mate at indices 0 to 2, so the new child
        // is at index 3.
        KunChickenEntity child = (KunChickenEntity) world.getEntitiesForTest().get(3);
        assertTrue(child.func_70631_g_() && child.func_70909_n());
        assertEquals(player.func_110124_au(), child.func_184753_b());
        // A child made directly by the untamed mate has no owner, and one made by the tamed parent
        // with a monster chicken is not tamed.
        assertNull(((KunChickenEntity) mate.func_241840_a(world, parent)).func_184753_b());
        assertFalse(((KunChickenEntity) parent.func_241840_a(world, spawn(MONSTER_CHICKEN.get(), 2))).func_70909_n());
    }
}
