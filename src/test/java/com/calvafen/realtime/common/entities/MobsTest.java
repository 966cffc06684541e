/*
 * Checks the mod's hostile and other mobs in a new ServerWorld per test. It covers their attribute
 * values and goal lists, and the creepers' fuse, swelling, explosion size, griefing, saving and
 * swell goal. It also covers the plus mobs' wandering, charging, effects, saving and spawn items,
 * and the effects on arrows. Mobs stand at y 64 and z 0.5 along the x axis; tests call tick, goal
 * and movement-controller methods by hand and read the results from the world's recorded
 * explosions and entity list. A Forge listener registered once denies mob griefing while the
 * static noGriefing is true, so a test that sets it must clear it.
 */
package com.calvafen.realtime.common.entities;

import static com.calvafen.realtime.common.entities.type.EntitiesType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.ModHost;
import com.calvafen.realtime.common.entities.entity.*;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.block.Blocks;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.AbstractSkeletonEntity;
import net.minecraft.entity.player.*;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.*;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityMobGriefingEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.*;

class MobsTest extends ModHost {
    /**
     * Static because the once-registered listener reads it on every griefing event.
     */
    static boolean noGriefing;
    final ServerWorld world = new ServerWorld();
    /**
     * The point a skeleton plus is bound to; its moves must land within 7.5 blocks across and 5.5
     * up or down of it.
     */
    final BlockPos origin = new BlockPos(100, 70, -100);

    @BeforeAll
    static void listen() {
        // DEFAULT leaves the decision to the world's usual rule; DENY makes the creeper's
        // explosion break nothing.
        MinecraftForge.EVENT_BUS.addListener((EntityMobGriefingEvent e) -> e.setResult(noGriefing ? Event.Result.DENY : Event.Result.DEFAULT));
    }

    <T extends MobEntity> T spawn(EntityType<T> type, double x) {
        // z 0.5 puts the mob at the centre of the z 0 block row, which the expected coordinates
        // rely on.
        return place(world, type.func_200721_a(world), x, 64, 0.5);
    }

    PlayerEntity player(double x) {
        return place(world, new ServerPlayerEntity(world), x, 64, 0.5);
    }

    void solid(int x, int y, int z) {
        world.func_175656_a(new BlockPos(x, y, z), Blocks.field_196658_i.func_176223_P());
    }

    static Goal goal(MobEntity mob, String name) {
        // Finds a goal by its class's simple name; with no match, orElseThrow throws
        // NoSuchElementException and fails the test.
        return mob.field_70714_bg.getGoals().stream().map(g -> g.getGoal()).filter(g -> g.getClass().getSimpleName().equals(name)).findFirst().orElseThrow();
    }

    // ---- attributes and goals

    // "priority:Goal<Target>,..." in the order added, without the "Goal"/"Entity" endings
    static String goals(GoalSelector selector) {
        return selector.getGoals().stream().map(g -> {
            // Target goals show the class they hunt and avoid goals the class they flee; all other
            // goals show no type.
            Class<?> of = g.getGoal() instanceof NearestAttackableTargetGoal<?> n ? n.targetClass : g.getGoal() instanceof AvoidEntityGoal<?> a ? a.avoidClass : null;
            // The replace removes every Goal and Entity in the name, so
            // NearestAttackableTargetGoal with PlayerEntity becomes
            // NearestAttackableTarget<Player>.
            return g.getPriority() + ":" + (g.getGoal().getClass().getSimpleName() + (of == null ? "" : "<" + of.getSimpleName() + ">")).replaceAll("Goal|Entity", "");
        }).collect(Collectors.joining(","));
    }

    // "health speed attack armor" ("-": none) and "goals|target goals" of a mob made from its type
    void check(EntityType<? extends MobEntity> type, String attributes, String goals) {
        // The mob is created but not placed, since only its attributes and goals are read.
        MobEntity mob = type.func_200721_a(world);
        String s = "";
        for (Attribute a : List.of(Attributes.field_233818_a_, Attributes.field_233821_d_, Attributes.field_233823_f_, Attributes.field_233826_i_)) {
            // A missing attribute prints as -, and a present one prints as a double, so expected
            // values read 20.0 or 0.25; the trailing space is trimmed before comparing.
            s += (mob.func_110148_a(a) == null ? "-" : mob.func_233637_b_(a)) + " ";
        }
        assertEquals(attributes, s.trim(), type.toString());
        // Goals come before the bar and target goals after it, so a mob with neither gives just |.
        assertEquals(goals, goals(mob.field_70714_bg) + "|" + goals(mob.field_70715_bh), type.toString());
    }

    @Test
    void eachMobCarriesItsAttributesAndGoals() {
        // Shared goal strings. A goal's place in a string is its add order, so goals with equal
        // priorities can appear in either order, as the monster cat's LookRandomly before LookAt
        // shows.
        String hunts = "2:NearestAttackableTarget<Player>,3:NearestAttackableTarget<IronGolem>", walk = "WaterAvoidingRandomWalking";
        String skeleton = "5:" + walk + ",6:LookAt,6:LookRandomly|1:HurtByTarget," + hunts;
        String creeper = "1:Swim,2:CreeperSwell,3:Avoid<Ocelot>,3:Avoid<Cat>,4:MeleeAttack,5:" + walk
                + ",6:LookAt,6:LookRandomly|1:NearestAttackableTarget<Player>,2:HurtByTarget";
        check(LITTLE_SKELETON.get(), "20.0 0.25 2.0 0.0", skeleton);
        check(LITTLE_ZOMBIE.get(), "20.0 0.25 2.0 0.0", skeleton);
        // Skeleton plus adds MoveRandom at priority 8 ahead of the little skeleton's goals.
        check(SKELETON_PLUS.get(), "20.0 0.25 2.0 0.0", "8:MoveRandom," + skeleton);
        check(ZOMBIE_PLUS.get(), "20.0 0.23 3.0 2.0", "4:ChargeAttack,8:MoveRandom,2:MeleeAttack,7:" + walk
                + ",8:LookAt,8:LookRandomly|1:HurtByTarget," + hunts);
        check(MONSTER_CAT.get(), "16.0 0.3 5.0 10.0", "1:Swim,2:CatAttack,7:" + walk + ",8:LookRandomly,8:LookAt|" + hunts);
        check(MONSTER_CHICKEN.get(), "2.0 0.35 10.0 0.0", "1:Swim,2:CreatureAttack,3:Breed,5:Tempt,6:" + walk
                + ",7:LookAt,8:LookRandomly|" + hunts);
        check(KUN_CHICKEN.get(), "4.0 0.4 12.0 0.0", "1:Swim,2:CreatureAttack,3:Tempt,6:FollowOwner,10:Breed,11:" + walk
                + ",12:LookAt,4:AvoidPlayer<Player>|1:NearestAttackableTarget<Monster>");
        check(CREEPER_BASIC.get(), "20.0 0.25 2.0 0.0", creeper);
        check(LITTLE_FAST_CREEPER.get(), "20.0 0.4 2.0 0.0", creeper);
        check(ONE_HURT_CREEPER.get(), "1.0 0.1 2.0 0.0", creeper);
        // The fish has no attack attribute and no goals in either selector.
        check(FISH_ENTITY.get(), "3.0 0.7 - 0.0", "|");
    }

    // ---- creepers

    CreeperBasicEntity creeper(EntityType<? extends CreeperBasicEntity> type, boolean powered) {
        CreeperBasicEntity creeper = spawn(type, 0.5);
        if (powered) {
            // Lightning powers the creeper, which doubles its explosion radius.
            creeper.func_241841_a(world, new LightningBoltEntity(EntityType.field_200728_aG, world));
        }
        return creeper;
    }

    // the explosion the creeper makes on the given tick, and not before
    Explosion explodeAfter(CreeperBasicEntity creeper, int ticks) {
        // Ticks one fewer time than asked and checks that nothing has exploded; the last tick must
        // then explode and kill the creeper.
        tick(creeper, ticks - 1);
        assertTrue(world.explosions.isEmpty());
        tick(creeper, 1);
        assertTrue(creeper.field_70128_L);
        // Removing the explosion empties the list again, so the next call's emptiness check holds.
        return world.explosions.remove(0);
    }

    @Test
    void flintAndSteelIgnitesACreeperAndTheFuseEndsInAnExplosion() {
        List<EntityType<? extends CreeperBasicEntity>> types = List.of(CREEPER_BASIC.get(), LITTLE_FAST_CREEPER.get(), ONE_HURT_CREEPER.get());
        // Per type: the fuse in ticks and the explosion radius.
        int[] fuse = {30, 10, 30}, radius = {3, 10, 70};
        for (int i = 0; i < 3; i++) {
            CreeperBasicEntity creeper = creeper(types.get(i), false);
            PlayerEntity player = player(2);
            ItemStack flint = new ItemStack(Items.field_151033_d);
            player.func_184611_a(Hand.MAIN_HAND, flint);
            creeper.func_184230_a(player, Hand.MAIN_HAND);
            assertTrue(creeper.isIgnited());
            // Lighting the creeper costs the flint and steel one point of damage.
            assertEquals(1, flint.func_77952_i());
            tick(creeper, 1);
            // After one tick, swelling is 1/(fuse-2): 1/28 for a 30-tick fuse and 1/8 for a
            // 10-tick one.
            assertEquals(1.0F / (fuse[i] - 2), creeper.getSwelling(1.0F), 1e-6);
            // The tick above plus fuse-1 more makes the explosion land exactly on tick fuse.
            Explosion boom = explodeAfter(creeper, fuse[i] - 1);
            assertEquals(List.of((float) radius[i], Explosion.Mode.DESTROY), List.of(boom.getSize(), boom.getMode()));
        }
        // near a target it swells on its own (one tick takes the target); lightning doubles the radius
        assertEquals(6, explodeAfter(creeper(CREEPER_BASIC.get(), true), 31).getSize());
    }

    @Test
    void blocksBreakOnlyWithMobGriefingAndEffectsLeaveACloud() {
        // With the creeper at x 0.5 and radius 3, the block at x 2 is in reach and the one at x 6
        // is not.
        BlockPos near = new BlockPos(2, 64, 0), far = new BlockPos(6, 64, 0);
        solid(2, 64, 0);
        solid(6, 64, 0);
        CreeperBasicEntity creeper = creeper(CREEPER_BASIC.get(), false);
        EffectInstance hunger = new EffectInstance(Effects.field_76438_s, 200, 1);
        creeper.func_195064_c(hunger);
        creeper.ignite();
        explodeAfter(creeper, 30);
        assertTrue(world.func_175623_d(near));
        assertFalse(world.func_175623_d(far));
        // The cloud is read from the front of the entity list; its effect must be a separate
        // instance with the same effect and amplifier 1.
        EffectInstance carried = ((AreaEffectCloudEntity) world.getEntitiesForTest().get(0)).getEffects().get(0);
        assertNotSame(hunger, carried);
        assertEquals(List.of(Effects.field_76438_s, 1), List.of(carried.func_188419_a(), carried.func_76458_c()));

        // Puts the broken block back so the test can see that the second, non-griefing explosion
        // leaves it.
        solid(2, 64, 0);
        noGriefing = true;
        creeper = creeper(CREEPER_BASIC.get(), false);
        creeper.ignite();
        Explosion boom = explodeAfter(creeper, 30);
        noGriefing = false;
        assertEquals(Explosion.Mode.NONE, boom.getMode());
        assertFalse(world.func_175623_d(near));
        assertEquals(1, world.getEntitiesForTest().size(), "only the first cloud");
    }

    @Test
    void fallsAddSwellBelowTheFuseAndATargetRaisesTheSafeFallHeight() {
        CreeperBasicEntity creeper = creeper(LITTLE_FAST_CREEPER.get(), false);
        creeper.func_225503_b_(3.0F, 1.0F);
        // The little fast creeper's fuse is 10, so swelling counts in eighths (10 minus 2). A
        // 3-block fall sets it to 4/8, a 20-block fall adds only one more eighth, and nothing
        // explodes.
        assertEquals(4.0F / 8, creeper.getSwelling(1.0F));
        creeper.func_225503_b_(20.0F, 1.0F);
        assertEquals(5.0F / 8, creeper.getSwelling(1.0F));
        assertTrue(world.explosions.isEmpty());
        // The safe fall height starts at 3 and rises to 12 once the creeper has a target and its
        // health is set to 10.
        assertEquals(3, creeper.func_82143_as());
        creeper.func_70624_b(player(5));
        creeper.func_70606_j(10.0F);
        assertEquals(12, creeper.func_82143_as());
    }

    @Test
    void poweredFuseRadiusAndIgnitionSurviveSaveAndLoad() {
        CreeperBasicEntity fast = creeper(LITTLE_FAST_CREEPER.get(), true), loaded = creeper(CREEPER_BASIC.get(), false);
        fast.ignite();
        // Loads a powered, ignited little fast creeper's saved data into a plain basic creeper,
        // which then takes on its powered state, ignition and fuse.
        loaded.func_70020_e(fast.func_189511_e(new CompoundNBT()));
        assertTrue(loaded.func_225509_J__() && loaded.isIgnited());
        // It explodes on tick 10, the fast creeper's fuse, with size 20: its radius of 10 doubled
        // by the power.
        assertEquals(20, explodeAfter(loaded, 10).getSize());
    }

    @Test
    void swellGoalStartsWithin3BlocksAndBacksOffBeyond7OrOutOfSight() {
        CreeperBasicEntity creeper = creeper(CREEPER_BASIC.get(), false);
        PlayerEntity player = player(4.5);
        // The creeper is at x 0.5, so these positions are 4, 2.9, 6.9, 7.1 and 2.5 blocks away;
        // the last repeats 2.5 with a block in the way.
        double[] at = {4.5, 3.4, 7.4, 7.6, 3, 3};
        int[] dir = new int[6];
        for (int i = 0; i < 6; i++) {
            player.func_70107_b(at[i], 64, 0.5);
            if (i == 5) {
                // The block at x 1, y 65 sits between the creeper and the player at x 3 and blocks
                // sight.
                solid(1, 65, 0);
            }
            tick(creeper, 1);
            dir[i] = creeper.getSwellDir();
        }
        // Swelling starts only within 3 blocks, keeps going at 6.9, backs off past 7, starts again
        // at 2.5 and backs off once sight is blocked.
        assertArrayEquals(new int[] {-1, 1, 1, -1, 1, -1}, dir);
    }

    // ---- skeleton plus and zombie plus

    // a skeleton plus bound to origin and a free zombie plus
    List<MobEntity> plusMobs() {
        SkeletonPlusEntity skeleton = spawn(SKELETON_PLUS.get(), 0);
        skeleton.setBoundOrigin(origin);
        return List.of(skeleton, spawn(ZOMBIE_PLUS.get(), 0));
    }

    // where and how fast the mob's controller is sent
    static List<Double> aim(MobEntity mob) {
        MovementController m = mob.func_70605_aq();
        return List.of(m.func_179917_d(), m.func_179919_e(), m.func_179918_f(), m.func_75638_b());
    }

    @Test
    void plusMobsSteerToAFreeBlockAroundTheBoundOriginOrThemselves() {
        for (MobEntity mob : plusMobs()) {
            goal(mob, "MoveRandomGoal").func_75246_d();
            List<Double> aim = aim(mob);
            // The skeleton plus aims around origin (100, 70, -100) and the free zombie plus around
            // itself at x 0, y 64; z is checked against the negative of x in both cases.
            double x = mob instanceof SkeletonPlusEntity ? 100 : 0, y = x == 0 ? 64 : 70;
            assertTrue(Math.abs(aim.get(0) - x) <= 7.5 && Math.abs(aim.get(2) + x) <= 7.5 && Math.abs(aim.get(1) - y) <= 5.5, aim::toString);
            // The target x is always a block centre, with fraction 0.5, and the speed is 0.25.
            assertEquals(List.of(0.5, 0.25), List.of(aim.get(0) - Math.floor(aim.get(0)), aim.get(3)));
            // each controller update adds 0.05 x speed of motion toward the point; arrival halves it
            Vector3d to = new Vector3d(aim.get(0), aim.get(1), aim.get(2));
            mob.func_70605_aq().func_75641_c();
            mob.func_70605_aq().func_75641_c();
            // Two updates at 0.05 times the speed of 0.25 give 0.025 of motion along the unit
            // direction to the point.
            assertEquals(0, to.func_178788_d(mob.func_213303_ch()).func_72432_b().func_186678_a(0.025).func_72438_d(mob.func_213322_ci()), 1e-9);
            mob.func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
            mob.func_70605_aq().func_75641_c();
            // Once the mob is at the point, one update halves that motion to 0.0125 and the
            // controller reports no move left.
            assertEquals(0.0125, mob.func_213322_ci().func_72433_c(), 1e-9);
            assertFalse(mob.func_70605_aq().func_75640_a());
        }
        // Fills the cube from x -7 to 7, y 59 to 69 and z -7 to 7, which is 2475 blocks: i 0 gives
        // (-7, 59, -7) and i 2474 gives (7, 69, 7), covering the whole range checked above around
        // the zombie.
        for (int i = 0; i < 15 * 11 * 15; i++) {
            solid(i % 15 - 7, i / 15 % 11 + 59, i / 165 - 7);
        }
        MobEntity zombie = spawn(ZOMBIE_PLUS.get(), 0);
        goal(zombie, "MoveRandomGoal").func_75246_d();
        assertFalse(zombie.func_70605_aq().func_75640_a(), "no free block around, no move");
    }

    @Test
    void zombiePlusChargesAtAFartherTargetAndHitsOnContact() {
        ZombiePlusEntity zombie = spawn(ZOMBIE_PLUS.get(), 0);
        PlayerEntity player = player(1.5);
        zombie.func_70624_b(player);
        Goal charge = goal(zombie, "ChargeAttackGoal");
        boolean starts = false;
        // The start check is polled 100 times at 1 block away, where it must never start, then 100
        // times at 4.5 blocks, where one start is enough.
        for (int i = 0; i < 200; i++) {
            starts |= charge.func_75250_a();
            if (i == 99) {
                assertFalse(starts, "not within 2 blocks");
                player.func_70107_b(5, 64, 0.5);
            }
        }
        assertTrue(starts);
        charge.func_75249_e();
        assertTrue(zombie.isCharging());
        // Charging sends the zombie at the player's x and z and a height read from the player, at
        // speed 1.0.
        assertEquals(List.of(5.0, player.func_226280_cw_(), 0.5, 1.0), aim(zombie));
        zombie.func_70107_b(4.9, 64, 0.5);
        charge.func_75246_d();
        // Contact at 0.1 blocks deals the zombie plus's attack of 3, leaving the player with 17 of
        // 20.
        assertEquals(20.0F - 3.0F, player.func_110143_aJ());
        // The hit ends the charge, so the goal will not continue.
        assertFalse(zombie.isCharging() || charge.func_75253_b());
    }

    @Test
    void plusMobsKeepTheirEffectAndNoGravityEachTickAndSaveTheBoundOrigin() {
        List<MobEntity> saved = plusMobs(), loaded = List.of(spawn(SKELETON_PLUS.get(), 0), spawn(ZOMBIE_PLUS.get(), 0));
        ((ZombiePlusEntity) saved.get(1)).setBoundOrigin(origin);
        for (int i = 0; i < 2; i++) {
            MobEntity mob = saved.get(i);
            tick(mob, 1);
            assertEquals(1200, mob.func_70660_b(Effects.field_76426_n).func_76459_b());
            assertTrue(mob.func_189652_ae() && !mob.field_70145_X);
            tick(mob, 10);
            // The first tick gives the effect at 1200 and ten more count it down to 1190, so it is
            // not reset each tick.
            assertEquals(1190, mob.func_70660_b(Effects.field_76426_n).func_76459_b());
            // Each saved mob's data is loaded into a fresh mob of the same type.
            loaded.get(i).func_70020_e(mob.func_189511_e(new CompoundNBT()));
        }
        assertEquals(List.of(origin, origin), List.of(((SkeletonPlusEntity) loaded.get(0)).getBoundOrigin(), ((ZombiePlusEntity) loaded.get(1)).getBoundOrigin()));
    }

    Item spawnHolding(EntityType<? extends MobEntity> type) {
        // Spawns the mob naturally at a fixed position and returns the item it holds.
        return type.func_220331_a(world, null, null, BlockPos.field_177992_a, SpawnReason.NATURAL, false, false).func_184614_ca().func_77973_b();
    }

    // anything else, swords, shovels and empty hands held by 3000 zombie plus spawned at a difficulty
    int[] armed(Difficulty difficulty) {
        world.setDifficulty(difficulty);
        int[] count = new int[4];
        for (int i = 0; i < 3000; i++) {
            // indexOf gives -1 for any other item, so the +1 puts it in slot 0, with swords,
            // shovels and empty hands in slots 1 to 3.
            count[List.of(Items.field_151040_l, Items.field_151037_a, Items.field_190931_a).indexOf(spawnHolding(ZOMBIE_PLUS.get())) + 1]++;
        }
        return count;
    }

    @Test
    void skeletonPlusSpawnsWithABowAndZombiePlusSometimesArmed() {
        assertEquals(Items.field_151031_f, spawnHolding(SKELETON_PLUS.get()));
        int[] hard = armed(Difficulty.HARD), normal = armed(Difficulty.NORMAL);
        // Out of 3000, 2775 to 2925 empty hands on hard means 75 to 225 armed, or 2.5% to 7.5%.
        // Normal needs more than 2930 empty, so fewer than 70 armed. Neither difficulty may give
        // any other item.
        assertTrue(hard[0] + normal[0] == 0 && hard[1] > 0 && hard[2] > hard[1] && hard[3] > 2775 && hard[3] < 2925 && normal[3] > 2930,
                hard[1] + "/" + hard[2] + "/" + normal[3]);
    }

    // ---- arrows

    @Test
    void arrowsBurnAndCarryTheirShootersEffectFor600Ticks() {
        List<EntityType<? extends AbstractSkeletonEntity>> shooters = List.of(LITTLE_SKELETON.get(), LITTLE_ZOMBIE.get(), SKELETON_PLUS.get());
        List<Effect> effects = List.of(Effects.field_76440_q, Effects.field_76438_s, Effects.field_188424_y);
        for (int i = 0; i < 3; i++) {
            spawn(shooters.get(i), 0).func_82196_d(player(8), 1.0F);
            // The arrow just shot is the last entity in the world's list.
            ArrowEntity arrow = (ArrowEntity) world.getEntitiesForTest().get(world.getEntitiesForTest().size() - 1);
            // The saved Fire value counts ticks: 100 times 20 is 2000.
            assertEquals(100 * 20, arrow.func_189511_e(new CompoundNBT()).func_74765_d("Fire"));
            EffectInstance effect = arrow.getCustomPotionEffects().iterator().next();
            // Each shooter gives exactly one custom effect, its own, lasting 600 ticks.
            assertEquals(List.of(1, effects.get(i), 600), List.of(arrow.getCustomPotionEffects().size(), effect.func_188419_a(), effect.func_76459_b()));
        }
    }
}
