package com.calvafen.realtime.common.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvafen.realtime.common.blocks.machine.spawnblock.AbstractSpawnBlock;
import com.calvafen.realtime.common.inits.Blocks;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class SpawnBlocksTest {
    private static final BlockPos POS = new BlockPos(10, 70, -20);

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    // Each spawned entity stands at the block's height, at most `range` blocks off on x and z.
    private static void assertAround(List<Entity> spawned, int range) {
        for (Entity e : spawned) {
            assertEquals(POS.func_177956_o(), e.func_226278_cu_());
            assertTrue(Math.abs(Math.floor(e.func_226277_ct_()) - POS.func_177958_n()) <= range);
            assertTrue(Math.abs(Math.floor(e.func_226281_cx_()) - POS.func_177952_p()) <= range);
        }
    }

    @Test
    void animalBlocksFaceTheirPlacerAndSpawnAPigEveryIntervalPlusOneTicks() {
        Map<Block, Integer> intervals = new LinkedHashMap<>();
        intervals.put(Blocks.ANIMAL_IRON_BLOCK.get(), 6000);
        intervals.put(Blocks.ANIMAL_LAPIS_BLOCK.get(), 4800);
        intervals.put(Blocks.ANIMAL_GOLD_BLOCK.get(), 3600);
        intervals.put(Blocks.ANIMAL_DIAMOND_BLOCK.get(), 2400);
        intervals.put(Blocks.ANIMAL_EMERALD_BLOCK.get(), 1200);
        intervals.put(Blocks.ANIMAL_NETHER_BLOCK.get(), 100);
        intervals.forEach((block, interval) -> {
            ServerWorld world = new ServerWorld();
            world.func_175656_a(POS.func_177977_b(), net.minecraft.block.Blocks.field_150424_aL.func_176223_P());
            ServerPlayerEntity player = new ServerPlayerEntity(world);
            player.field_70177_z = 90.0F; // looking west
            player.func_184611_a(Hand.MAIN_HAND, new ItemStack(block));
            player.func_184614_ca().func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, Host.hit(POS.func_177977_b(), Direction.UP)));
            assertEquals(Direction.EAST, world.func_180495_p(POS).func_177229_b(AbstractSpawnBlock.FACING), block.toString());
            for (int round = 1; round <= 2; round++) {
                Host.tick(world, POS, interval);
                assertEquals(round - 1, Host.spawned(world).size(), block.toString());
                Host.tick(world, POS, 1);
                assertEquals(round, Host.spawned(world).size(), block.toString());
            }
            assertTrue(Host.spawned(world).stream().allMatch(e -> e.func_200600_R() == EntityType.field_200784_X));
        });
    }

    @Test
    void animalsLandAnywhereWithinFourBlocksAndNeverOnAClient() {
        ServerWorld world = new ServerWorld();
        World client = new World(true);
        for (World w : List.of(world, client)) {
            w.func_175656_a(POS, Blocks.ANIMAL_NETHER_BLOCK.get().func_176223_P());
            Host.tick(w, POS, 101 * 300);
        }
        List<Entity> pigs = Host.spawned(world);
        assertEquals(300, pigs.size());
        assertAround(pigs, 4);
        Set<Integer> all = IntStream.rangeClosed(-4, 4).boxed().collect(Collectors.toSet());
        assertEquals(all, pigs.stream().map(e -> (int) Math.floor(e.func_226277_ct_()) - POS.func_177958_n()).collect(Collectors.toCollection(TreeSet::new)));
        assertEquals(all, pigs.stream().map(e -> (int) Math.floor(e.func_226281_cx_()) - POS.func_177952_p()).collect(Collectors.toCollection(TreeSet::new)));
        assertEquals(List.of(), client.getEntitiesForTest());
    }

    @Test
    void monsterBlockSpawnsTheMobsOfTheHeadAboveEvery61Ticks() {
        Map<Block, List<EntityType<?>>> mobs = Map.of(
                net.minecraft.block.Blocks.field_196703_eM, List.of(EntityType.field_200741_ag),
                net.minecraft.block.Blocks.field_196705_eO, List.of(EntityType.field_200722_aA),
                net.minecraft.block.Blocks.field_196714_eU, List.of(EntityType.field_200797_k),
                net.minecraft.block.Blocks.field_196708_eQ, List.of(EntityType.field_200725_aD),
                net.minecraft.block.Blocks.field_196710_eS, List.of(EntityType.field_220350_aJ, EntityType.field_220352_aU, EntityType.field_200806_t),
                net.minecraft.block.Blocks.field_150350_a, List.of());
        mobs.forEach((head, types) -> {
            ServerWorld world = new ServerWorld();
            world.func_175656_a(POS, Blocks.MONSTER_BLOCK.get().func_176223_P());
            world.func_175656_a(POS.func_177984_a(), head.func_176223_P());
            Host.tick(world, POS, 60);
            assertEquals(List.of(), Host.spawned(world), head.toString());
            Host.tick(world, POS, 1);
            assertEquals(types, Host.spawned(world).stream().map(Entity::func_200600_R).toList(), head.toString());
            assertAround(Host.spawned(world), 5);
        });
    }
}
