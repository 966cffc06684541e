/*
 * Exercises what several of the mod's items do when used, against one server world and a server
 * player built on it, so every block and entity a use creates lands in world for the assertions.
 * Each test puts a stack in the player's main hand through hold, triggers it with use or useOn
 * from ToolItemsTest, and then inspects entities, block states, the player's position or what
 * func_190916_E reports for the held stack. clear is called before any use whose resulting
 * entities are counted, so the counts see only that use's output.
 */
package com.calvafen.realtime.common.items;

import static com.calvafen.realtime.common.items.ToolItemsTest.use;
import static com.calvafen.realtime.common.items.ToolItemsTest.useOn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvafen.realtime.ModHost;
import com.calvafen.realtime.common.entities.entity.FishEntity;
import com.calvafen.realtime.common.entities.itementity.LaserEntity;
import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.Items;
import com.calvafen.realtime.common.inits.Liquid;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class UsableItemsTest extends ModHost {
    private final ServerWorld world = new ServerWorld();
    private final ServerPlayerEntity player = new ServerPlayerEntity(world);

    /**
     * Passes a new stack of count items to p with Hand.MAIN_HAND and returns that same stack
     * object, so a test can read its func_190916_E afterwards and see how much a use took from it.
     */
    static ItemStack hold(PlayerEntity p, Supplier<Item> item, int count) {
        ItemStack stack = new ItemStack(item.get(), count);
        p.func_184611_a(Hand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Calls func_70106_y on each entity of w; the spawn-egg test relies on this, expecting exactly
     * one entity after each use.
     */
    static void clear(World w) {
        w.getEntitiesForTest().forEach(Entity::func_70106_y);
    }

    @Test
    void experienceItemsDropOrbsWorthTheirRangeOnTheServerOnly() {
        // Every orb must end up at exactly this position, checked per orb below.
        player.func_70107_b(4, 64, -2);
        // min is 3 for the nugget and 27 for the ingot; the func_70526_d values of the dropped
        // orbs must sum into [min, 2 * min), so 3 to 5 for the nugget and 27 to 53 for the ingot.
        for (int min : new int[] {3, 27}) {
            ItemStack stack = hold(player, min == 3 ? Items.EXPERIENCE_NUGGET : Items.EXPERIENCE_INGOT, 30);
            Set<Integer> totals = new HashSet<>();
            // Thirty uses of a thirty-item stack must leave func_190916_E at 0, and the set of
            // totals must hold at least two values, so a drop that is always the same total fails.
            for (int i = 0; i < 30; i++) {
                clear(world);
                assertEquals(ActionResultType.SUCCESS, use(player));
                List<ExperienceOrbEntity> orbs = all(world, ExperienceOrbEntity.class);
                int total = orbs.stream().mapToInt(ExperienceOrbEntity::func_70526_d).sum();
                assertTrue(total >= min && total < 2 * min, "total " + total);
                totals.add(total);
                orbs.forEach(o -> assertEquals(new Vector3d(4, 64, -2), o.func_213303_ch()));
            }
            assertEquals(0, stack.func_190916_E());
            assertTrue(totals.size() > 1, "the total varies");
        }
        // A world built with true stands for the client side here: the use must PASS, leave all 5
        // items and spawn nothing, which is what keeps the drop server-only.
        World client = new World(true);
        PlayerEntity clientPlayer = new PlayerEntity(client);
        ItemStack stack = hold(clientPlayer, Items.EXPERIENCE_NUGGET, 5);
        assertEquals(ActionResultType.PASS, use(clientPlayer));
        assertEquals(5, stack.func_190916_E());
        assertTrue(client.getEntitiesForTest().isEmpty());
    }

    @Test
    void lightShardLightsHalfLampsForOneAndDarkLampsForThree() {
        BlockPos pos = new BlockPos(1, 64, 1);
        BlockState lamp = Blocks.LAMP_BLOCK.get().func_176223_P();
        BlockState half = Blocks.HALF_LAMP_BLOCK.get().func_176223_P();
        BlockState dark = Blocks.DARK_LAMP_BLOCK.get().func_176223_P();
        // {block, shards held, block after, shards left}
        Object[][] cases = {{half, 1, lamp, 0}, {dark, 4, lamp, 1}, {dark, 2, dark, 2}, {lamp, 5, lamp, 5}};
        // All rows reuse pos: a half lamp with one shard becomes a lamp using the shard, a dark
        // lamp with four becomes a lamp leaving one, a dark lamp with only two stays dark keeping
        // both, and a lit lamp takes nothing from five.
        for (Object[] c : cases) {
            world.func_175656_a(pos, (BlockState) c[0]);
            // hold gives a fresh stack per row, so the shards-left value belongs to that row
            // alone; useOn's own result is not checked here.
            ItemStack stack = hold(player, Items.LIGHT_SHARD, (int) c[1]);
            useOn(player, pos);
            assertEquals(c[2], world.func_180495_p(pos));
            assertEquals(c[3], stack.func_190916_E());
        }
    }

    @Test
    void gunFiresLasersAlongTheLookWithSmallSpreadWhenUseStopsAndSpyglassIsUsedLikeIt() {
        // The spyglass must meet the same CONSUME, func_184607_cu and func_184605_cv of 1200
        // expectations as the gun below; func_184602_cy is then called on the player before the
        // gun is held.
        ItemStack spyglass = hold(player, Items.SPYGLASS, 1);
        assertEquals(ActionResultType.CONSUME, use(player));
        assertEquals(spyglass, player.func_184607_cu());
        assertEquals(1200, player.func_184605_cv());
        player.func_184602_cy();

        // Placed at 0, 64, 0 with the angles 30 and -20; the lasers below must have func_70126_B
        // near -30 and func_70127_C near 20, these values with opposite signs.
        player.func_70012_b(0, 64, 0, 30F, -20F);
        ItemStack gun = hold(player, Items.GUN, 1);
        assertEquals(ActionResultType.CONSUME, use(player));
        assertEquals(gun, player.func_184607_cu());
        assertEquals(1200, player.func_184605_cv());
        // No laser exists while the use is still running; the shot appears only once
        // func_184597_cx is called.
        assertTrue(all(world, LaserEntity.class).isEmpty());
        player.func_184597_cx();
        List<LaserEntity> lasers = all(world, LaserEntity.class);
        assertEquals(1, lasers.size());
        Vector3d motion = lasers.get(0).func_213322_ci();
        // The speed must be 3 within 0.2, and the normalised motion within 0.1 of func_70040_Z, so
        // the shot follows the look with only a small deviation.
        assertEquals(3.0, motion.func_72433_c(), 0.2);
        assertTrue(motion.func_72432_b().func_72438_d(player.func_70040_Z()) < 0.1, motion.toString());

        for (int i = 1; i < 20; i++) { // each use let go fires one laser
            use(player);
            player.func_184597_cx();
        }
        // Twenty lasers in all; at least two distinct motions show that the spread differs from
        // shot to shot.
        lasers = all(world, LaserEntity.class);
        List<Vector3d> motions = lasers.stream().map(e -> e.func_213322_ci()).distinct().toList();
        assertTrue(motions.size() > 1, "no spread");
        // aim is the look scaled to speed 3; every laser's motion must lie within 0.3 of it.
        Vector3d aim = player.func_70040_Z().func_186678_a(3.0D);
        for (LaserEntity laser : lasers) {
            Vector3d m = laser.func_213322_ci();
            assertTrue(m.func_178788_d(aim).func_72433_c() < 0.3, m.toString());
            // The two angle fields must match the motion's own direction, atan2(x, z) in degrees
            // for field_70177_z and atan2(y, horizontal length) for field_70125_A, within 1e-3.
            assertEquals(Math.toDegrees(Math.atan2(m.field_72450_a, m.field_72449_c)), laser.field_70177_z, 1e-3);
            assertEquals(Math.toDegrees(Math.atan2(m.field_72448_b, Math.hypot(m.field_72450_a, m.field_72449_c))), laser.field_70125_A, 1e-3);
            assertEquals(-30F, laser.field_70126_B, 5F);
            assertEquals(20F, laser.field_70127_C, 5F);
            // Each laser must report the shooting player from func_234616_v_.
            assertSame(player, laser.func_234616_v_());
        }
    }

    @Test
    void eachSpawnEggSpawnsItsOwnTypeOnTheBlock() {
        List<Supplier<Item>> eggs = List.of(Items.LITTLE_SKELETON_SPAWN_EGG, Items.LITTLE_ZOMBIE_SPAWN_EGG,
                Items.SKELETON_PLUS_SPAWN_EGG, Items.ZOMBIE_PLUS_SPAWN_EGG, Items.MONSTER_CAT_SPAWN_EGG,
                Items.MONSTER_CHICKEN_SPAWN_EGG, Items.KUN_CHICKEN_SPAWN_EGG, Items.LITTLE_FAST_CREEPER_SPAWN_EGG,
                Items.ONE_HURT_CREEPER_SPAWN_EGG);
        List<Supplier<? extends EntityType<?>>> types = List.of(EntitiesType.LITTLE_SKELETON, EntitiesType.LITTLE_ZOMBIE,
                EntitiesType.SKELETON_PLUS, EntitiesType.ZOMBIE_PLUS, EntitiesType.MONSTER_CAT, EntitiesType.MONSTER_CHICKEN,
                EntitiesType.KUN_CHICKEN, EntitiesType.LITTLE_FAST_CREEPER, EntitiesType.ONE_HURT_CREEPER);
        // eggs and types are parallel lists: egg i must spawn exactly one entity, of type
        // types[i].
        for (int i = 0; i < eggs.size(); i++) {
            clear(world);
            ItemStack egg = hold(player, eggs.get(i), 2);
            // Used on block (i, 63, 0), the entity must stand centred on the block above it at (i
            // + 0.5, 64, 0.5), and one of the two eggs must be used up.
            assertEquals(ActionResultType.CONSUME, useOn(player, new BlockPos(i, 63, 0)));
            List<Entity> spawned = world.getEntitiesForTest();
            assertEquals(1, spawned.size(), eggs.get(i).get().toString());
            assertEquals(types.get(i).get(), spawned.get(0).func_200600_R());
            assertEquals(new Vector3d(i + 0.5, 64, 0.5), spawned.get(0).func_213303_ch());
            assertEquals(1, egg.func_190916_E());
        }
    }

    @Test
    void testItemPrintsTheWeatherFromTheServiceOffTheGameThread() throws Exception {
        hold(player, Items.TEST_ITEM, 1);
        // Port 0 takes any free loopback port with a backlog of 1; nothing answers, so a use that
        // waited for the reply would blow the one-second bound checked below.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) { // never answers
            // The test item is pointed at the silent socket through the realtime.amap system
            // property.
            System.setProperty("realtime.amap", "http://127.0.0.1:" + silent.getLocalPort());
            long start = System.nanoTime();
            assertEquals(ActionResultType.PASS, use(player));
            assertTrue(System.nanoTime() - start < 1_000_000_000L, "the use waits for the service");
            // accept waits up to ten seconds for the request to arrive after the use has already
            // returned, proving it was sent in the background; closing it leaves it unanswered.
            silent.setSoTimeout(10_000);
            silent.accept().close(); // the request came, and goes unanswered
        }
        // For this phase the HttpServer from startWeather serves the request, and System.out is
        // captured to read what the item prints.
        HttpServer server = startWeather(Path.of("stubs/weather.json"));
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            // Autoflush means each println reaches buf at once, so the poll below sees lines as
            // soon as the other thread prints them.
            System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
            assertEquals(ActionResultType.PASS, use(player));
            // Polls every 10 ms for at most 500 rounds, about five seconds, until four lines
            // appear, because the printing is not done on the calling thread.
            for (int i = 0; i < 500 && buf.toString(StandardCharsets.UTF_8).lines().count() < 4; i++) {
                Thread.sleep(10);
            }
        } finally {
            // Restored in finally so a failed assertion or an interrupt never leaves System.out
            // captured or the server running.
            System.setOut(out);
            stopWeather(server);
        }
        List<String> lines = buf.toString(StandardCharsets.UTF_8).lines().toList();
        assertEquals(4, lines.size(), lines.toString());
        assertTrue(lines.get(0).startsWith("[{\"status\":\"1\""), lines.get(0));
        assertEquals(List.of("13", "\"weather\":\"晴\"", "\"晴\""), lines.subList(1, 4));
    }

    @Test
    void enderTeleportItemTakesThePlayerAboveAStrongholdWithinTenChunks() {
        player.func_70107_b(5, 64, 5);
        ItemStack stack = hold(player, Items.ENDER_TELEPORT_ITEM, 1);
        // This stronghold start lies at block x 176, chunk 11, beyond ten chunks of the player at
        // chunk 0, so the stack and the position must stay unchanged.
        world.addStructureStart(Structure.field_236375_k_, new BlockPos(11 * 16, 20, 0));
        assertEquals(ActionResultType.PASS, use(player)); // func_226250_c_: the use does nothing
        assertEquals(1, stack.func_190916_E());
        assertEquals(new Vector3d(5, 64, 5), player.func_213303_ch());

        // A second start at x 163, chunk 10, is in range: the use must succeed, take the item and
        // put the player at the start's x and z on top of the grass at y 70, giving (163, 71, -7)
        // rather than the start's y of 30.
        world.addStructureStart(Structure.field_236375_k_, new BlockPos(10 * 16 + 3, 30, -7));
        world.func_175656_a(new BlockPos(163, 70, -7), ToolItemsTest.GRASS); // the ground there
        assertEquals(ActionResultType.SUCCESS, use(player));
        assertEquals(new Vector3d(163, 71, -7), player.func_213303_ch());
        assertEquals(0, stack.func_190916_E());
    }

    @Test
    void bucketPlacesItsFluidAndAFish() {
        ItemStack bucket = hold(player, Items.BUCKET, 1);
        BlockPos pos = new BlockPos(2, 63, 2);
        // The LAVA_WATER state must appear at pos.func_177984_a, and exactly one fish must stand
        // centred on that block at (2.5, 64, 2.5).
        assertEquals(ActionResultType.SUCCESS, useOn(player, pos));
        assertEquals(Liquid.LAVA_WATER.get().func_207188_f().func_206883_i(), world.func_180495_p(pos.func_177984_a()));
        List<FishEntity> fish = all(world, FishEntity.class);
        assertEquals(1, fish.size());
        assertEquals(EntitiesType.FISH_ENTITY.get(), fish.get(0).func_200600_R());
        assertEquals(new Vector3d(2.5, 64, 2.5), fish.get(0).func_213303_ch());
    }
}
