/*
 * Checks the experience block through its use action, its item-handler slot and its block state. A
 * catalyst sets EXP or ENDER, and the tile then makes one matching nugget every 3,201 ticks,
 * across reloads, up to a full stack. Other tests cover taking the catalyst back, breaking the
 * block, the menu and the renderer. place() gives each test, and each restart within a test, a
 * fresh world.
 */
package com.calvafen.realtime.common.blocks;

import static com.calvafen.realtime.common.inits.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.client.screen.experienceblock.ExperienceBlockContainer;
import com.calvafen.realtime.common.blocks.machine.experienceblock.*;
import com.calvafen.realtime.common.inits.Blocks;
import com.calvafen.realtime.common.inits.TileEntities;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.List;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.*;
import org.junit.jupiter.api.*;

class ExperienceBlockTest extends Host {
    private static final Item BOTTLE = Items.field_151062_by;
    /**
     * The player lives in a world of its own; only the use call ties it to the test world.
     */
    private final ServerPlayerEntity player = new ServerPlayerEntity(new ServerWorld());
    private ServerWorld world;

    @BeforeEach
    void place() {
        world = new ServerWorld();
        set(world, POS, Blocks.EXPERIENCE_BLOCK.get());
    }

    private void use(ItemStack held, boolean sneaking) {
        player.func_184611_a(Hand.MAIN_HAND, held);
        player.func_226284_e_(sneaking);
        // Activates the block as if the player clicked its top face holding held in the main hand.
        world.func_180495_p(POS).func_227031_a_(world, player, Hand.MAIN_HAND, hit(POS, Direction.UP));
    }

    private ExperienceBlockEntity tile() {
        return (ExperienceBlockEntity) world.func_175625_s(POS);
    }

    private IItemHandlerModifiable slot() {
        return (IItemHandlerModifiable) tile().getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY).resolve().get();
    }

    // The slot's count and item, the block's EXP and ENDER, the tile's two flags.
    private String now() {
        ItemStack stack = slot().getStackInSlot(0);
        return stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName().func_110623_a() + " "
                + world.func_180495_p(POS).func_177229_b(ExperienceBlock.EXP) + world.func_180495_p(POS).func_177229_b(ExperienceBlock.ENDER)
                + " " + tile().isExperienceFlag() + tile().isEnderFlag();
    }

    @Test
    void aCatalystMakesANuggetEvery3201TicksUpTo64AndSurvivesReload() {
        ItemStack bottles = new ItemStack(BOTTLE, 2);
        use(bottles, false);
        // Loading takes one bottle from the held stack of two.
        assertEquals(1, bottles.func_190916_E());
        tick(world, POS, 3200);
        // Read as an empty slot, EXP on and ENDER off, both in the block state and in the tile
        // flags.
        assertEquals("0 air truefalse truefalse", now());
        tick(world, POS, 1);
        assertEquals("1 experience_nugget truefalse truefalse", now());
        slot().setStackInSlot(0, new ItemStack(EXPERIENCE_NUGGET.get(), 63));
        // Three more periods starting from 63 still leave 64, so the stack stops at 64.
        tick(world, POS, 3 * 3201);
        assertEquals("64 experience_nugget truefalse truefalse", now());

        place();
        use(new ItemStack(ENDER_INGOT.get()), false);
        // One tick short of two nuggets, then a reload, then the tick that makes the second.
        tick(world, POS, 2 * 3201 - 1);
        world.reloadChunk(POS); // slot, progress and flags survive a save and load
        tick(world, POS, 1);
        assertEquals("2 ender_nugget falsetrue falsetrue", now());
        tick(world, POS, 3200);
        slot().setStackInSlot(0, new ItemStack(EXPERIENCE_NUGGET.get()));
        tick(world, POS, 1); // not its nugget: the progress restarts
        slot().setStackInSlot(0, ItemStack.field_190927_a);
        // With an empty slot the full period is needed again: nothing at 3,200 ticks, one nugget
        // at 3,201.
        tick(world, POS, 3200);
        assertEquals("0 air falsetrue falsetrue", now());
        tick(world, POS, 1);
        assertEquals("1 ender_nugget falsetrue falsetrue", now());
    }

    private void assertDropped(Item... items) {
        List<Item> dropped = drops(world).stream().map(e -> e.func_92059_d().func_77973_b()).toList();
        // Order-free: the same count, with every expected item present.
        assertTrue(dropped.size() == items.length && dropped.containsAll(List.of(items)), dropped.toString());
    }

    @Test
    void sneakUseGivesTheCatalystBackAndBreakingDropsSlotAndCatalyst() {
        use(new ItemStack(BOTTLE), false);
        tick(world, POS, 3201);
        // Sneaking with an empty hand takes the catalyst out, clears both flags and drops it
        // together with the slot's nugget.
        use(ItemStack.field_190927_a, true);
        assertEquals("0 air falsefalse falsefalse", now());
        assertDropped(BOTTLE, EXPERIENCE_NUGGET.get());

        place();
        use(new ItemStack(ENDER_INGOT.get()), false);
        tick(world, POS, 3201);
        set(world, POS, net.minecraft.block.Blocks.field_150350_a);
        assertDropped(ENDER_INGOT.get(), ENDER_NUGGET.get());
    }

    @Test
    void serverUseWithACatalystOpensTheMenu() {
        use(new ItemStack(BOTTLE), false);
        // The first use only loads the catalyst; the menu opens on the next use.
        assertNull(player.field_71070_bA);
        use(ItemStack.field_190927_a, false);
        ExperienceBlockContainer menu = (ExperienceBlockContainer) player.field_71070_bA;
        // Slot 0 is the block's slot, and 36 more follow it.
        assertEquals(37, menu.field_75151_b.size());
        tick(world, POS, 1600);
        assertEquals(44, menu.getProgress());
        // 1,600 + 1,601 = 3,201 ticks in all, so the first nugget has now been made.
        tick(world, POS, 1601);
        assertEquals(EXPERIENCE_NUGGET.get(), menu.func_82846_b(player, 36).func_77973_b());
        assertEquals(EXPERIENCE_NUGGET.get(), menu.field_75151_b.get(0).func_75211_c().func_77973_b());
        assertTrue(menu.func_82846_b(player, 0).func_190926_b()); // the output slot takes nothing
        // Quick-moving from slot 0 also empties the block's own slot.
        assertTrue(slot().getStackInSlot(0).func_190926_b());
    }

    @Test
    void rendererDrawsTheLoadedCatalyst() {
        var renderer = TileEntityRendererDispatcher.field_147556_a.getRendererFor(TileEntities.EXPERIENCE_BLOCK_ENTITY.get());
        for (Item catalyst : List.of(BOTTLE, ENDER_INGOT.get())) {
            place();
            use(new ItemStack(catalyst), false);
            renderer.func_225616_a_(tile(), 0.0F, new MatrixStack(), new IRenderTypeBuffer() {
            }, 0, 0);
            // The catalyst just loaded is the last item drawn.
            assertEquals(catalyst, ItemRenderer.RENDERED.get(ItemRenderer.RENDERED.size() - 1).stack().func_77973_b());
        }
    }
}
