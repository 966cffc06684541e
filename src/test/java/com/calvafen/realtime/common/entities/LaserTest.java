package com.calvafen.realtime.common.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.common.entities.itementity.LaserEntity;
import com.calvafen.realtime.common.inits.Items;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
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
        world.func_217376_c(player);
        player.func_70012_b(0, 64, 0, 30F, -20F);
        ItemStack gun = new ItemStack(Items.GUN.get());
        player.func_184611_a(Hand.MAIN_HAND, gun);
        for (int i = 0; i < 20; i++) { // start using the gun, then let go: each release fires one laser
            gun.func_77957_a(world, player, Hand.MAIN_HAND);
            assertTrue(player.func_184587_cr());
            player.func_184597_cx();
        }
        List<LaserEntity> lasers = world.getEntitiesForTest().stream().filter(e -> e instanceof LaserEntity).map(e -> (LaserEntity) e).toList();
        assertEquals(20, lasers.size());
        Vector3d aim = player.func_70040_Z().func_186678_a(3.0D);
        for (LaserEntity laser : lasers) {
            Vector3d m = laser.func_213322_ci();
            assertEquals(aim.field_72450_a, m.field_72450_a, 0.25);
            assertEquals(aim.field_72448_b, m.field_72448_b, 0.25);
            assertEquals(aim.field_72449_c, m.field_72449_c, 0.25);
            assertEquals(Math.toDegrees(Math.atan2(m.field_72450_a, m.field_72449_c)), laser.field_70177_z, 1e-3);
            assertEquals(Math.toDegrees(Math.atan2(m.field_72448_b, Math.hypot(m.field_72450_a, m.field_72449_c))), laser.field_70125_A, 1e-3);
            assertEquals(-30F, laser.field_70177_z, 5F);
            assertEquals(20F, laser.field_70125_A, 5F);
            assertEquals(laser.field_70177_z, laser.field_70126_B);
            assertSame(player, laser.func_234616_v_());
        }
        assertTrue(lasers.stream().map(LaserEntity::func_213322_ci).distinct().count() > 1, "no spread");
    }
}
