// Stand-in for Forge 1.16.5's MobSpawnInfoBuilder (not the real class): only what this mod calls.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

// Spawners are kept per classification; the list handed out is the live one.
public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
    public MobSpawnInfoBuilder() {
    }

    public MobSpawnInfoBuilder(MobSpawnInfo orig) {
        for (EntityClassification c : EntityClassification.values()) {
            spawners.put(c, new ArrayList<>(orig.func_242559_a(c)));
        }
    }

    public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification type) {
        return spawners.computeIfAbsent(type, c -> new ArrayList<>());
    }
}
