package com.calvafen.realtime.common.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvafen.realtime.client.screen.experienceblock.ExperienceBlockContainer;
import com.calvafen.realtime.client.slots.ModResultSlot;
import com.calvafen.realtime.common.blocks.machine.experienceblock.ExperienceBlock;
import com.calvafen.realtime.common.blocks.machine.experienceblock.ExperienceBlockEntity;
import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.Items;
import com.calvafen.realtime.common.inits.TileEntities;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class ExperienceBlockTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final Item BOTTLE = net.minecraft.item.Items.field_151062_by;
    private static final int PERIOD = 3201;
    private ServerWorld world;
    private ServerPlayerEntity player;

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    @BeforeEach
    void place() {
        world = new ServerWorld();
        player = new ServerPlayerEntity(world);
        world.func_175656_a(POS, Blocks.EXPERIENCE_BLOCK.get().func_176223_P());
    }

    private void use(ItemStack held, boolean sneaking) {
        player.func_184611_a(Hand.MAIN_HAND, held);
        player.func_226284_e_(sneaking);
        world.func_180495_p(POS).func_227031_a_(world, player, Hand.MAIN_HAND, Host.hit(POS, Direction.UP));
    }

    private ExperienceBlockEntity tile() {
        return (ExperienceBlockEntity) world.func_175625_s(POS);
    }

    private IItemHandlerModifiable slot() {
        return (IItemHandlerModifiable) tile().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get();
    }

    private void assertSlot(Item item, int count) {
        assertEquals(item, slot().getStackInSlot(0).func_77973_b());
        assertEquals(count, slot().getStackInSlot(0).func_190916_E());
    }

    private void assertState(boolean exp, boolean ender) {
        BlockState state = world.func_180495_p(POS);
        assertEquals(exp, state.func_177229_b(ExperienceBlock.EXP));
        assertEquals(ender, state.func_177229_b(ExperienceBlock.ENDER));
        assertEquals(exp, tile().isExperienceFlag());
        assertEquals(ender, tile().isEnderFlag());
    }

    @Test
    void catalystIsLoadedAndANuggetAppearsEvery3201Ticks() {
        ItemStack bottles = new ItemStack(BOTTLE, 2);
        use(bottles, false);
        assertEquals(1, bottles.func_190916_E());
        assertState(true, false);
        Host.tick(world, POS, PERIOD - 1);
        assertTrue(slot().getStackInSlot(0).func_190926_b());
        Host.tick(world, POS, 1);
        assertSlot(Items.EXPERIENCE_NUGGET.get(), 1);
        Host.tick(world, POS, PERIOD);
        assertSlot(Items.EXPERIENCE_NUGGET.get(), 2);

        place();
        ItemStack ingot = new ItemStack(Items.ENDER_INGOT.get());
        use(ingot, false);
        assertTrue(ingot.func_190926_b());
        assertState(false, true);
        Host.tick(world, POS, PERIOD);
        assertSlot(Items.ENDER_NUGGET.get(), 1);
    }

    @Test
    void outputStopsAt64AndRestartsWhenTheSlotHoldsSomethingElse() {
        use(new ItemStack(BOTTLE), false);
        slot().setStackInSlot(0, new ItemStack(Items.EXPERIENCE_NUGGET.get(), 63));
        Host.tick(world, POS, PERIOD);
        assertSlot(Items.EXPERIENCE_NUGGET.get(), 64);
        Host.tick(world, POS, 2 * PERIOD);
        assertSlot(Items.EXPERIENCE_NUGGET.get(), 64);

        slot().setStackInSlot(0, ItemStack.field_190927_a);
        Host.tick(world, POS, PERIOD - 1);
        slot().setStackInSlot(0, new ItemStack(Items.ENDER_NUGGET.get()));
        Host.tick(world, POS, 1);
        slot().setStackInSlot(0, ItemStack.field_190927_a);
        Host.tick(world, POS, PERIOD - 1);
        assertTrue(slot().getStackInSlot(0).func_190926_b());
        Host.tick(world, POS, 1);
        assertSlot(Items.EXPERIENCE_NUGGET.get(), 1);
    }

    private void assertDropped(Item... items) {
        List<Item> dropped = Host.drops(world).stream().map(e -> e.func_92059_d().func_77973_b()).toList();
        assertEquals(items.length, dropped.size());
        assertTrue(dropped.containsAll(List.of(items)), dropped.toString());
    }

    @Test
    void sneakUseGivesTheCatalystBackAndBreakingDropsSlotAndCatalyst() {
        use(new ItemStack(BOTTLE), false);
        Host.tick(world, POS, PERIOD);
        player.func_70107_b(3.0D, 64.0D, 1.0D);
        use(ItemStack.field_190927_a, true);
        assertState(false, false);
        assertTrue(slot().getStackInSlot(0).func_190926_b());
        assertDropped(BOTTLE, Items.EXPERIENCE_NUGGET.get());
        ItemEntity bottle = Host.drops(world).stream().filter(e -> e.func_92059_d().func_77973_b() == BOTTLE).findFirst().get();
        assertEquals(3.0D, bottle.func_226277_ct_());

        world = new ServerWorld();
        world.func_175656_a(POS, Blocks.EXPERIENCE_BLOCK.get().func_176223_P());
        use(new ItemStack(Items.ENDER_INGOT.get()), false);
        Host.tick(world, POS, PERIOD);
        world.func_175656_a(POS, net.minecraft.block.Blocks.field_150350_a.func_176223_P());
        assertNull(world.func_175625_s(POS));
        assertDropped(Items.ENDER_INGOT.get(), Items.ENDER_NUGGET.get());
    }

    @Test
    void serverUseWithACatalystOpensTheMenu() {
        use(new ItemStack(BOTTLE), false);
        assertFalse(player.field_71070_bA instanceof ExperienceBlockContainer);
        use(ItemStack.field_190927_a, false);
        ExperienceBlockContainer menu = (ExperienceBlockContainer) player.field_71070_bA;
        assertEquals(37, menu.field_75151_b.size());
        assertTrue(menu.field_75151_b.get(36) instanceof ModResultSlot);
        assertEquals(89, menu.getProgress());
        Host.tick(world, POS, 1600);
        assertEquals(44, menu.getProgress());
        Host.tick(world, POS, PERIOD - 1600);
        assertSlot(Items.EXPERIENCE_NUGGET.get(), 1);
        assertEquals(Items.EXPERIENCE_NUGGET.get(), menu.func_82846_b(player, 36).func_77973_b());
        assertTrue(slot().getStackInSlot(0).func_190926_b());
        assertEquals(Items.EXPERIENCE_NUGGET.get(), menu.field_75151_b.get(0).func_75211_c().func_77973_b());
        // the output slot takes nothing back
        assertTrue(menu.func_82846_b(player, 0).func_190926_b());
        assertEquals(1, menu.field_75151_b.get(0).func_75211_c().func_190916_E());
    }

    @Test
    void saveAndLoadKeepsSlotProgressAndFlags() {
        use(new ItemStack(Items.ENDER_INGOT.get()), false);
        Host.tick(world, POS, 2 * PERIOD - 1);
        CompoundNBT saved = tile().func_189515_b(new CompoundNBT());
        place();
        tile().func_230337_a_(world.func_180495_p(POS), saved);
        assertTrue(tile().isEnderFlag());
        assertFalse(tile().isExperienceFlag());
        assertSlot(Items.ENDER_NUGGET.get(), 1);
        Host.tick(world, POS, 1);
        assertSlot(Items.ENDER_NUGGET.get(), 2);
    }

    @Test
    void rendererDrawsTheLoadedCatalyst() {
        var renderer = TileEntityRendererDispatcher.field_147556_a.getRendererFor(TileEntities.EXPERIENCE_BLOCK_ENTITY.get());
        use(new ItemStack(BOTTLE), false);
        renderer.func_225616_a_(tile(), 0.0F, new MatrixStack(), new IRenderTypeBuffer() {
        }, 0, 0);
        assertEquals(BOTTLE, ItemRenderer.RENDERED.get(ItemRenderer.RENDERED.size() - 1).stack().func_77973_b());
        use(ItemStack.field_190927_a, true);
        use(new ItemStack(Items.ENDER_INGOT.get()), false);
        renderer.func_225616_a_(tile(), 0.0F, new MatrixStack(), new IRenderTypeBuffer() {
        }, 0, 0);
        assertEquals(Items.ENDER_INGOT.get(), ItemRenderer.RENDERED.get(ItemRenderer.RENDERED.size() - 1).stack().func_77973_b());
    }
}
