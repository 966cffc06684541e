package com.calvafen.realtime.common.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.Items;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.block.Block;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class LightBlocksTest {
    private static final BlockPos POS = new BlockPos(2, 64, 5);
    private static final int STAGE = 72_000;

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    private static Block block(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    @Test
    void lampDimsToHalfThenDarkDroppingShardsAndSound() {
        ServerWorld world = new ServerWorld();
        List<BlockPos> lamps = new ArrayList<>();
        for (int i = 0; i < 48; i++) {
            lamps.add(POS.func_177982_a(i, 0, 0));
            world.func_175656_a(lamps.get(i), Blocks.LAMP_BLOCK.get().func_176223_P());
        }
        assertEquals(15, world.func_226658_a_(LightType.BLOCK, POS));
        stage(world, lamps, Blocks.LAMP_BLOCK.get(), Blocks.HALF_LAMP_BLOCK.get(), 0, 2);
        assertEquals(7, world.func_226658_a_(LightType.BLOCK, POS));
        stage(world, lamps, Blocks.HALF_LAMP_BLOCK.get(), Blocks.DARK_LAMP_BLOCK.get(), 3, 6);
        assertEquals(0, world.func_226658_a_(LightType.BLOCK, POS));
        Host.tick(world, POS, 2 * STAGE + 2);
        assertEquals(Blocks.DARK_LAMP_BLOCK.get(), block(world, POS));
        assertEquals(96, Host.drops(world).size());
    }

    // Every lamp holds for 72,000 ticks, then on the next one drops min..max shards (each count
    // seen across the lamps), plays its sound once and becomes the next stage.
    private static void stage(ServerWorld world, List<BlockPos> lamps, Block from, Block to, int min, int max) {
        int before = Host.drops(world).size();
        world.playedSounds.clear();
        for (BlockPos pos : lamps) {
            Host.tick(world, pos, STAGE);
            assertEquals(from, block(world, pos));
            Host.tick(world, pos, 1);
            assertEquals(to, block(world, pos));
        }
        List<ItemEntity> drops = Host.drops(world).subList(before, before + lamps.size());
        TreeSet<Integer> counts = new TreeSet<>();
        for (ItemEntity drop : drops) {
            ItemStack stack = drop.func_92059_d();
            counts.add(stack.func_190916_E());
            assertTrue(stack.func_190926_b() || stack.func_77973_b() == Items.LIGHT_SHARD.get());
        }
        assertEquals(min, counts.first());
        assertEquals(max, counts.last());
        assertEquals(lamps.size(), world.playedSounds.size());
        assertTrue(world.playedSounds.stream().allMatch(s -> s.sound() == SoundEvents.field_187561_bM));
    }

    @Test
    void lampCountdownSurvivesSaveAndLoad() {
        for (Block lamp : List.of(Blocks.LAMP_BLOCK.get(), Blocks.HALF_LAMP_BLOCK.get())) {
            ServerWorld world = new ServerWorld();
            world.func_175656_a(POS, lamp.func_176223_P());
            Host.tick(world, POS, STAGE);
            CompoundNBT saved = world.func_175625_s(POS).func_189515_b(new CompoundNBT());
            ServerWorld loaded = new ServerWorld();
            loaded.func_175656_a(POS, lamp.func_176223_P());
            loaded.func_175625_s(POS).func_230337_a_(lamp.func_176223_P(), saved);
            Host.tick(loaded, POS, 1);
            assertTrue(block(loaded, POS) != lamp, lamp.toString());
        }
    }

    @Test
    void lampIsReplacedOnlyByItsOwnItemFromBelow() {
        ServerWorld world = new ServerWorld();
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        BlockPos below = POS.func_177977_b();
        world.func_175656_a(below, net.minecraft.block.Blocks.field_150424_aL.func_176223_P());
        List<Block> lamps = List.of(Blocks.LAMP_BLOCK.get(), Blocks.HALF_LAMP_BLOCK.get(), Blocks.DARK_LAMP_BLOCK.get());
        for (Block lamp : lamps) {
            world.func_175656_a(POS, lamp.func_176223_P());
            ItemStack own = new ItemStack(lamp);
            ItemStack other = new ItemStack(lamps.get((lamps.indexOf(lamp) + 1) % 3));
            assertEquals(POS, target(world, player, own, POS, Direction.DOWN));
            assertEquals(POS.func_177984_a(), target(world, player, own, POS, Direction.UP));
            assertNull(target(world, player, other, POS, Direction.DOWN));
            // placed from the block below, the item lands in the lamp's place only if it is its own
            assertEquals(POS, target(world, player, own, below, Direction.UP));
            assertNull(target(world, player, other, below, Direction.UP));
        }
    }

    // Where a block item used on the clicked face would go (null: nowhere).
    private static BlockPos target(World world, ServerPlayerEntity player, ItemStack stack, BlockPos clicked, Direction face) {
        BlockItemUseContext context = new BlockItemUseContext(world, player, Hand.MAIN_HAND, stack, Host.hit(clicked, face));
        return context.func_196011_b() ? context.func_195995_a() : null;
    }

    @Test
    void lightBlockShinesAndVanishesOnThe201stServerTick() {
        ServerWorld world = new ServerWorld();
        World client = new World(true);
        for (World w : List.of(world, client)) {
            w.func_175656_a(POS, Blocks.LIGHT_BLOCK.get().func_176223_P());
            assertEquals(15, w.func_226658_a_(LightType.BLOCK, POS));
            Host.tick(w, POS, 200);
            assertEquals(Blocks.LIGHT_BLOCK.get(), block(w, POS));
        }
        Host.tick(world, POS, 1);
        Host.tick(client, POS, 1000);
        assertEquals(net.minecraft.block.Blocks.field_150350_a, block(world, POS));
        assertEquals(Blocks.LIGHT_BLOCK.get(), block(client, POS));
    }
}
