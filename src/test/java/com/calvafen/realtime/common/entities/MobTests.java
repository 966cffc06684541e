package com.calvafen.realtime.common.entities;

import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeAll;
import standin.ModLoader;

// Shared setup of the entity tests: the mod loaded once, mobs made from their registered types.
abstract class MobTests {
    final ServerWorld world = new ServerWorld();

    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    <T extends MobEntity> T spawn(EntityType<T> type, double x, double y, double z) {
        T mob = type.func_200721_a(world);
        mob.func_70107_b(x, y, z);
        world.func_217376_c(mob);
        return mob;
    }

    ServerPlayerEntity player(double x, double y, double z) {
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.func_70107_b(x, y, z);
        world.func_217376_c(player);
        return player;
    }

    void solid(BlockPos pos) {
        world.func_175656_a(pos, Blocks.field_196658_i.func_176223_P());
    }

    static void tick(MobEntity mob, int times) {
        for (int i = 0; i < times; i++) {
            mob.func_70071_h_();
        }
    }

    // "priority:GoalClass<TargetClass>" for each goal, in the order added
    static String goals(GoalSelector selector) {
        return selector.getGoals().stream().map(g -> {
            Goal goal = g.getGoal();
            Class<?> of = goal instanceof NearestAttackableTargetGoal<?> n ? n.targetClass
                    : goal instanceof AvoidEntityGoal<?> a ? a.avoidClass : null;
            return g.getPriority() + ":" + goal.getClass().getSimpleName() + (of == null ? "" : "<" + of.getSimpleName() + ">");
        }).collect(Collectors.joining(","));
    }

    static Goal goal(MobEntity mob, String name) {
        return mob.field_70714_bg.getGoals().stream().map(g -> g.getGoal())
                .filter(g -> g.getClass().getSimpleName().equals(name)).findFirst().orElseThrow();
    }
}
