/*
 * Checks that the registered lava-water source and flowing fluids, each cast to FlowingFluid, give
 * the same answers to the same calls, and that their fluid states map onto block states of
 * Blocks.field_150355_j.
 */
package com.calvafen.realtime.common.fluids;

import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.ModHost;
import com.calvafen.realtime.common.inits.Liquid;
import java.util.List;
import net.minecraft.block.*;
import net.minecraft.fluid.*;
import net.minecraft.item.Items;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class DemoFluidTest extends ModHost {
    @Test
    void lavaWaterSourceAndFlowingActAsDemoFluid() { // their registration: ModLoadTest
        FlowingFluid source = (FlowingFluid) Liquid.LAVA_WATER.get();
        FlowingFluid flowing = (FlowingFluid) Liquid.FLOWING_LAVA_WATER.get();
        for (FlowingFluid fluid : List.of(source, flowing)) {
            // Each fluid matches both lava-water fluids and does not match Fluids.field_204546_a.
            assertTrue(fluid.func_207187_a(source) && fluid.func_207187_a(flowing) && !fluid.func_207187_a(Fluids.field_204546_a));
            assertEquals(List.of(source, flowing), List.of(fluid.func_210198_f(), fluid.func_210197_e()));
            assertEquals(5, fluid.func_205569_a(new ServerWorld()));
            assertSame(Items.field_151131_as, fluid.func_204524_b());
        }
        FluidState still = source.func_207188_f();
        // A flowing state with FlowingFluid.field_207210_b set to 5.
        FluidState flow = flowing.func_207188_f().func_206870_a(FlowingFluid.field_207210_b, 5);
        // The still state gives true, 8 and water(0). The flowing state at 5 gives false, 5 and
        // water(8 - 5 = 3). Setting FlowingFluid.field_207209_a on it adds 8, which gives
        // water(11).
        assertEquals(List.of(true, 8, water(0)), List.of(still.func_206889_d(), still.func_206882_g(), still.func_206883_i()));
        assertEquals(List.of(false, 5, water(3)), List.of(flow.func_206889_d(), flow.func_206882_g(), flow.func_206883_i()));
        assertEquals(water(11), flow.func_206870_a(FlowingFluid.field_207209_a, true).func_206883_i());
    }

    private static BlockState water(int level) {
        // The default state of Blocks.field_150355_j with FlowingFluidBlock.field_176367_b set to
        // level.
        return Blocks.field_150355_j.func_176223_P().func_206870_a(FlowingFluidBlock.field_176367_b, level);
    }
}
