// Stand-in for Minecraft 1.16.5's ServerWorld (not the real class): only what this mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

// A server-side World. Its chunk provider holds a chunk generator (a noise generator with the
// default structure spacing unless one is given). Structure starts a caller adds are what
// the structure search finds.
public class ServerWorld extends World {
    private final ServerChunkProvider chunkProvider;
    private final Map<Structure<?>, List<BlockPos>> structureStarts = new HashMap<>();

    public ServerWorld() {
        this(World.field_234918_g_, new NoiseChunkGenerator(0L, () -> new DimensionSettings(new DimensionStructuresSettings(true))));
    }

    public ServerWorld(RegistryKey<World> dimension, ChunkGenerator generator) {
        super(false, dimension);
        this.chunkProvider = new ServerChunkProvider(generator);
    }

    // getChunkProvider
    public ServerChunkProvider func_72863_F() {
        return chunkProvider;
    }

    // getWorld
    public ServerWorld func_201672_e() {
        return this;
    }

    // setDayTime
    public void func_241114_a_(long time) {
        this.dayTime = time;
    }

    // setWeather: clear time, rain time, raining, thundering
    public void func_241113_a_(int clearWeatherTime, int weatherTime, boolean rain, boolean thunder) {
        this.clearWeatherTime = clearWeatherTime;
        this.rainTime = weatherTime;
        this.raining = rain;
        this.thundering = thunder;
    }

    // Places a start of the structure, for the structure search to find.
    public void addStructureStart(Structure<?> structure, BlockPos pos) {
        structureStarts.computeIfAbsent(structure, s -> new ArrayList<>()).add(pos);
    }

    // locateStructure: the nearest added start of the structure within the radius (in chunks)
    @Nullable
    public BlockPos func_241117_a_(Structure<?> structure, BlockPos pos, int radius, boolean skipExistingChunks) {
        BlockPos best = null;
        double bestSq = Double.MAX_VALUE;
        for (BlockPos start : structureStarts.getOrDefault(structure, List.of())) {
            int dx = Math.abs((start.func_177958_n() >> 4) - (pos.func_177958_n() >> 4));
            int dz = Math.abs((start.func_177952_p() >> 4) - (pos.func_177952_p() >> 4));
            if (Math.max(dx, dz) > radius) {
                continue;
            }
            double sq = start.func_177951_i(pos);
            if (sq < bestSq) {
                best = start;
                bestSq = sq;
            }
        }
        return best;
    }
}
