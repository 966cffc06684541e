/*
 * Drives the mod's blocks through test worlds with the helpers from Host and checks their timed
 * behaviour. It covers the lamp's two dimming stages and shard drops across chunk reloads, which
 * items may replace a lamp, and the light block's removal. It also covers ore experience and
 * harvest rules, the test block's shape, and when and where the spawn blocks put mobs. Tests that
 * tick or spawn build their own worlds, while the shared WORLD serves lookups and the lamp
 * placement check.
 */
package com.calvafen.realtime.common.blocks;

import static com.calvafen.realtime.common.inits.Blocks.*;
import static net.minecraft.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.common.blocks.machine.spawnblock.AbstractSpawnBlock;
import com.calvafen.realtime.common.inits.Items;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class BlocksTest extends Host {
    private static final ServerWorld WORLD = new ServerWorld();

    private static Block named(String name) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("realtime", name));
    }

    private static List<Integer> range(int min, int max) {
        // Inclusive on both ends: range(0, 2) is [0, 1, 2].
        return IntStream.rangeClosed(min, max).boxed().toList();
    }

    @Test
    void lampDimsToHalfThenDarkDroppingShards() {
        ServerWorld world = new ServerWorld();
        // 48 lamps in a row along x, so the random shard counts get enough tries to show every
        // value.
        List<BlockPos> lamps = IntStream.range(0, 48).mapToObj(i -> POS.func_177982_a(i, 0, 0)).toList();
        lamps.forEach(pos -> set(world, pos, LAMP_BLOCK.get()));
        assertEquals(15, world.func_226658_a_(LightType.BLOCK, POS));
        stage(world, lamps, HALF_LAMP_BLOCK.get(), 0, 2);
        assertEquals(7, world.func_226658_a_(LightType.BLOCK, POS));
        stage(world, lamps, DARK_LAMP_BLOCK.get(), 3, 6);
        assertEquals(0, world.func_226658_a_(LightType.BLOCK, POS));
        // The dark lamp is the last stage: 200,000 more ticks change nothing.
        tick(world, POS, 200_000);
        assertEquals(DARK_LAMP_BLOCK.get(), block(world, POS));
        // One drop entity per lamp per stage, so 2 × 48 = 96.
        assertEquals(96, drops(world).size());
    }

    // A chunk reload, 72,000 ticks, another, then the sound, min..max shards (all seen over the lamps), the next stage.
    private static void stage(ServerWorld world, List<BlockPos> lamps, Block to, int min, int max) {
        int before = drops(world).size();
        world.playedSounds.clear();
        for (BlockPos pos : lamps) {
            world.reloadChunk(pos); // saved, so only the counting can get the count saved again
            tick(world, pos, 72_000);
            // Not yet after 72,000 ticks; the single tick after the second reload makes the
            // change, so progress has to survive both reloads.
            assertNotEquals(to, block(world, pos));
            world.reloadChunk(pos);
            tick(world, pos, 1);
            assertEquals(to, block(world, pos));
        }
        // The 48 drops this stage added, taken in order after those already there.
        List<ItemStack> shards = drops(world).subList(before, before + 48).stream().map(ItemEntity::func_92059_d).toList();
        // A lamp may drop an empty stack, which is how a count of 0 shows.
        assertTrue(shards.stream().allMatch(s -> s.func_190926_b() || s.func_77973_b() == Items.LIGHT_SHARD.get()));
        // For min 0 and max 2, the lamps must drop 0, 1 and 2 shards and no other count.
        assertEquals(range(min, max), shards.stream().map(ItemStack::func_190916_E).distinct().sorted().toList());
        // One sound per lamp, counted from the list cleared above, so earlier stages add nothing.
        assertEquals(48, world.playedSounds.stream().filter(s -> s.sound() == SoundEvents.field_187561_bM).count());
    }

    @Test
    void lampIsReplacedOnlyByItsOwnItemFromBelow() {
        set(WORLD, POS.func_177977_b(), Blocks.field_150424_aL);
        List<Block> lamps = List.of(LAMP_BLOCK.get(), HALF_LAMP_BLOCK.get(), DARK_LAMP_BLOCK.get());
        for (int i = 0; i < 3; i++) {
            set(WORLD, POS, lamps.get(i));
            ItemStack own = new ItemStack(lamps.get(i));
            // With its own item, clicking the lamp's bottom face targets the lamp's own position,
            // so the lamp is replaced.
            assertEquals(POS, target(own, POS, Direction.DOWN));
            // Clicking its top face goes to the block above instead.
            assertEquals(POS.func_177984_a(), target(own, POS, Direction.UP));
            // Another stage's item, chosen by (i + 1) % 3 so lamp gives half, half gives dark and
            // dark gives lamp, finds no place from below.
            assertNull(target(new ItemStack(lamps.get((i + 1) % 3)), POS, Direction.DOWN));
            // Clicking the top of the block beneath also targets the lamp itself.
            assertEquals(POS, target(own, POS.func_177977_b(), Direction.UP));
        }
    }

    // Where the block item used on the clicked face would be placed (null: nowhere).
    private static BlockPos target(ItemStack stack, BlockPos clicked, Direction face) {
        BlockItemUseContext context = new BlockItemUseContext(WORLD, null, Hand.MAIN_HAND, stack, hit(clicked, face));
        return context.func_196011_b() ? context.func_195995_a() : null;
    }

    @Test
    void lightBlockVanishesOnThe201stServerTickOnly() {
        ServerWorld world = new ServerWorld();
        World client = new World(true);
        // Both worlds light the block at 15 and keep it for the first 200 ticks.
        for (World w : List.of(world, client)) {
            set(w, POS, LIGHT_BLOCK.get());
            assertEquals(15, w.func_226658_a_(LightType.BLOCK, POS));
            tick(w, POS, 200);
            assertEquals(LIGHT_BLOCK.get(), block(w, POS));
        }
        tick(world, POS, 1);
        // Only the server world removes it; 1000 more ticks leave the other world's light block in
        // place.
        tick(client, POS, 1000);
        assertEquals(Blocks.field_150350_a, block(world, POS));
        assertEquals(LIGHT_BLOCK.get(), block(client, POS));
    }

    @Test
    void oresDropExperienceInTheirRangesAndNeedAPickaxe() {
        // ore -> least and most experience, harvest level
        Map<String, int[]> ores = Map.of("coal", new int[]{0, 2, 0}, "iron", new int[]{0, 0, 1}, "gold", new int[]{0, 0, 2},
                "diamond", new int[]{3, 7, 2}, "emerald", new int[]{3, 7, 2}, "lapis", new int[]{2, 5, 2});
        // Each family has the six ores from the map plus a redstone ore.
        for (String family : List.of("nether_", "basalt_", "the_end_")) {
            ores.forEach((ore, v) -> {
                BlockState state = named(family + ore + "_ore").func_176223_P();
                // Without silk touch the 300 breaks must show the whole range, e.g. diamond gives
                // [3, 4, 5, 6, 7] and iron only [0].
                assertEquals(range(v[0], v[1]), xp(state, 0), family + ore);
                assertEquals(ToolType.PICKAXE, state.getHarvestTool());
                assertEquals(v[2], state.getHarvestLevel());
            });
            BlockState redstone = named(family + "redstone_ore").func_176223_P();
            assertEquals(0, redstone.func_185906_d());
            // Unlit redstone ore gives no light and lit gives 9.
            assertEquals(9, redstone.func_206870_a(RedstoneOreBlock.field_196500_a, true).func_185906_d());
        }
        // Silk touch level 1 stops all experience; only the basalt family is checked for this.
        ores.keySet().forEach(ore -> assertEquals(List.of(0), xp(named("basalt_" + ore + "_ore").func_176223_P(), 1)));
    }

    // The distinct experience values of 300 breaks, sorted.
    private static List<Integer> xp(BlockState state, int silkTouch) {
        return IntStream.range(0, 300).map(i -> state.func_177230_c().getExpDrop(state, WORLD, POS, 0, silkTouch))
                .distinct().sorted().boxed().toList();
    }

    @Test
    void testBlockHasItsSmallShapeInEveryStateAndAModel() {
        for (BlockState state : TEST_BLOCK.get().func_176194_O().func_177619_a()) {
            // The same box in every state, in sixteenths of a block: x 4.75 to 11.25, y 6.75 to
            // 13.75, z 7.75 to 10.25.
            assertEquals(Block.func_208617_a(4.75D, 6.75D, 7.75D, 11.25D, 13.75D, 10.25D), state.func_215700_a(WORLD, POS, null));
            assertEquals(BlockRenderType.MODEL, state.func_185901_i());
        }
    }

    // The x and z offsets from POS of what spawned, checked to lie within `max` at POS's height.
    private static Set<Integer> offsets(World world, int max) {
        // The x and z offsets share one sorted set, so nine members means every value from -4 to 4
        // occurred on some axis.
        Set<Integer> out = new TreeSet<>();
        for (Entity e : spawned(world)) {
            assertEquals(POS.func_177956_o(), e.func_226278_cu_());
            out.add((int) Math.floor(e.func_226277_ct_()) - POS.func_177958_n());
            out.add((int) Math.floor(e.func_226281_cx_()) - POS.func_177952_p());
        }
        assertTrue(range(-max, max).containsAll(out), out.toString());
        return out;
    }

    @Test
    void animalBlocksFaceTheirPlacerAndSpawnPigsEveryIntervalPlusOneServerTicks() {
        String[] kinds = {"iron", "lapis", "gold", "diamond", "emerald", "nether"};
        int[] intervals = {6000, 4800, 3600, 2400, 1200, 100};
        for (int i = 0; i < 6; i++) {
            ServerWorld world = new ServerWorld();
            World client = new World(true);
            set(world, POS.func_177977_b(), Blocks.field_150424_aL);
            ServerPlayerEntity player = new ServerPlayerEntity(world);
            player.field_70177_z = 90.0F; // looking west
            player.func_184611_a(Hand.MAIN_HAND, new ItemStack(named("animal_" + kinds[i] + "_block")));
            player.func_184614_ca().func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, hit(POS.func_177977_b(), Direction.UP)));
            // The block faces east, toward the placer who looks west.
            assertEquals(Direction.EAST, world.func_180495_p(POS).func_177229_b(AbstractSpawnBlock.FACING));
            set(client, POS, block(world, POS));
            int rounds = i < 5 ? 2 : 300; // 300 pigs land on every offset
            for (int round = 0; round < rounds; round++) {
                // After each interval the count is still the previous round's, and one more tick
                // adds a pig: iron has none at 6000, one at 12001 and two after 12002.
                tick(world, POS, intervals[i]);
                assertEquals(round, spawned(world).size(), kinds[i]);
                tick(world, POS, 1);
            }
            // The other world gets the same total ticks, and no entity appears there.
            tick(client, POS, rounds * (intervals[i] + 1));
            assertEquals(List.of(), client.getEntitiesForTest());
            assertEquals(rounds, spawned(world).stream().filter(e -> e.func_200600_R() == field_200784_X).count());
            // offsets runs first, so every kind's pigs must land within 4 blocks; only the nether
            // block, with 300 pigs, must also cover all nine offsets.
            assertTrue(offsets(world, 4).size() == 9 || i < 5);
        }
    }

    @Test
    void monsterBlockSpawnsTheMobsOfTheHeadAboveEvery61Ticks() {
        // The head block set above the monster block, mapped to the mob types expected in spawn
        // order; air above spawns nothing.
        Map<Block, List<EntityType<?>>> mobs = Map.of(Blocks.field_196703_eM, List.of(field_200741_ag),
                Blocks.field_196705_eO, List.of(field_200722_aA), Blocks.field_196714_eU, List.of(field_200797_k),
                Blocks.field_196708_eQ, List.of(field_200725_aD), Blocks.field_150350_a, List.of(),
                Blocks.field_196710_eS, List.of(field_220350_aJ, field_220352_aU, field_200806_t));
        mobs.forEach((head, types) -> {
            // A fresh world for each head, so the unspecified order of Map.of doesn't matter.
            ServerWorld world = new ServerWorld();
            set(world, POS, MONSTER_BLOCK.get());
            set(world, POS.func_177984_a(), head);
            tick(world, POS, 60);
            assertEquals(List.of(), spawned(world));
            tick(world, POS, 1);
            assertEquals(types, spawned(world).stream().map(Entity::func_200600_R).toList(), head.toString());
            // The spawned mobs land within 5 blocks on x and z, at POS's height.
            offsets(world, 5);
        });
    }
}
