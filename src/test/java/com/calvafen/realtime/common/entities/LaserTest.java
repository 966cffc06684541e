package com.calvafen.realtime.common.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.common.entities.itementity.LaserEntity;
import com.calvafen.realtime.common.inits.Items;
import java.util.List;
import net.minecraft.entity.player.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class LaserTest {
    @Test
    void gunShootsLasersAlongTheLookTimesVelocityWithSmallSpread() {
        ModLoader.load();
        ServerWorld world = new ServerWorld();
        PlayerEntity player = new ServerPlayerEntity(world);
        player.func_70012_b(0, 64, 0, 30F, -20F);
        ItemStack gun = new ItemStack(Items.GUN.get());
        player.func_184611_a(Hand.MAIN_HAND, gun);
        for (int i = 0; i < 20; i++) { // each use let go fires one laser
            gun.func_77957_a(world, player, Hand.MAIN_HAND);
            player.func_184597_cx();
        }
        List<Vector3d> motions = world.getEntitiesForTest().stream().map(e -> e.func_213322_ci()).distinct().toList();
        assertTrue(motions.size() > 1, "no spread");
        Vector3d aim = player.func_70040_Z().func_186678_a(3.0D);
        for (LaserEntity laser : world.getEntitiesForTest().stream().map(e -> (LaserEntity) e).toList()) {
            Vector3d m = laser.func_213322_ci();
            assertTrue(m.func_178788_d(aim).func_72433_c() < 0.3, m.toString());
            assertEquals(Math.toDegrees(Math.atan2(m.field_72450_a, m.field_72449_c)), laser.field_70177_z, 1e-3);
            assertEquals(Math.toDegrees(Math.atan2(m.field_72448_b, Math.hypot(m.field_72450_a, m.field_72449_c))), laser.field_70125_A, 1e-3);
            assertEquals(-30F, laser.field_70126_B, 5F);
            assertEquals(20F, laser.field_70127_C, 5F);
            assertSame(player, laser.func_234616_v_());
        }
    }
}
