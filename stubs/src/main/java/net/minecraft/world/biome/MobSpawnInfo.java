// Stand-in for Minecraft 1.16.5's MobSpawnInfo (not the real class): only what this mod calls.
package net.minecraft.world.biome;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
    private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners;

    private MobSpawnInfo(Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners) {
        this.spawners = spawners;
    }

    public List<MobSpawnInfo.Spawners> func_242559_a(EntityClassification classification) {
        return Collections.unmodifiableList(spawners.getOrDefault(classification, Collections.emptyList()));
    }

    public static class Builder {
        protected final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawners = new HashMap<>();

        public Builder() {
        }
    }

    public static class Spawners {
        public final EntityType<?> field_242588_c;
        public final int field_76292_a;
        public final int field_242589_d;
        public final int field_242590_e;

        /**
         * Keeps any entity type as given, whereas Minecraft's constructor swaps a type of the MISC
         * classification for the pig.
         */
        public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.field_242588_c = type;
            this.field_76292_a = weight;
            this.field_242589_d = minCount;
            this.field_242590_e = maxCount;
        }

        @Override
        public String toString() {
            // Minecraft's own format is the type's id, then "*(min-max):weight".
            return "Spawners[" + field_242588_c + ", weight " + field_76292_a + ", " + field_242589_d + "-" + field_242590_e + "]";
        }
    }
}
