// Stand-in for Minecraft 1.16.5's World (not the real class): only what this mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

// A world held in memory: block states per position (air where none was set), the tile entities
// of those blocks, the entities added to it, time, weather and the light levels a caller set.
// A chunk's tile entities are saved when it is unloaded, only if it changed since its last save.
// Sounds, explosions (which clear the blocks they break) and entity status bytes are recorded; particles are not.
public class World implements IWorld {
    // OVERWORLD
    public static final RegistryKey<World> field_234918_g_ =
            RegistryKey.func_240903_a_(RegistryKey.<World>func_240904_a_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));

    // isRemote
    public final boolean field_72995_K;
    // rand
    public final Random field_73012_v = new Random();

    private final RegistryKey<World> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private final Set<Long> unsavedChunks = new HashSet<>();
    private final Map<BlockPos, CompoundNBT> savedTileEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Integer> blockLight = new HashMap<>();
    private final Map<BlockPos, Integer> skyLight = new HashMap<>();
    private int defaultSkyLight = 15;
    protected long gameTime;
    protected long dayTime;
    protected boolean raining;
    protected boolean thundering;
    protected int clearWeatherTime;
    protected int rainTime;
    private Difficulty difficulty = Difficulty.NORMAL;

    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<EntityStatus> entityStatuses = new ArrayList<>();

    public record PlayedSound(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound,
                              SoundCategory category, float volume, float pitch) {
    }

    public record EntityStatus(Entity entity, byte status) {
    }

    public World(boolean isRemote) {
        this(isRemote, field_234918_g_);
    }

    public World(boolean isRemote, RegistryKey<World> dimension) {
        this.field_72995_K = isRemote;
        this.dimension = dimension;
    }

    private static BlockPos key(BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    // isRemote
    @Override
    public boolean func_201670_d() {
        return field_72995_K;
    }

    // getDimensionKey
    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }

    // ---- blocks and tile entities

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    // setBlockState with flags 3
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    // setBlockState: stores the state, lets the old block react (onReplaced; it drops its tile
    // entity when the block changes), then gives the new block its tile entity if it has none.
    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockPos at = key(pos);
        BlockState old = func_180495_p(at);
        if (old == state) {
            return false;
        }
        markChunkUnsaved(at);
        if (state.func_177230_c() == Blocks.field_150350_a) {
            // only plain air is "nothing here"; other air-like blocks (a light block) are kept
            blocks.remove(at);
        } else {
            blocks.put(at, state);
        }
        if (!field_72995_K) {
            old.func_196947_b(this, at, state, false);
        } else if (old.func_177230_c() != state.func_177230_c() && old.hasTileEntity()) {
            func_175713_t(at);
        }
        if (state.hasTileEntity()) {
            TileEntity existing = tileEntities.get(at);
            if (existing == null || existing.func_145837_r()) {
                TileEntity created = state.createTileEntity(this);
                if (created != null) {
                    func_175690_a(at, created);
                }
            }
        }
        return true;
    }

    // getHeight: one above the highest block at x, z that is not air; 0 for an empty column
    public int func_201676_a(Heightmap.Type type, int x, int z) {
        return blocks.entrySet().stream().filter(e -> e.getKey().func_177958_n() == x && e.getKey().func_177952_p() == z
                && !e.getValue().func_196958_f()).mapToInt(e -> e.getKey().func_177956_o() + 1).max().orElse(0);
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        TileEntity te = tileEntities.get(pos);
        return te == null || te.func_145837_r() ? null : te;
    }

    // setTileEntity: the tile entity joins this world at that position and is loaded
    public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntity) {
        BlockPos at = key(pos);
        if (tileEntity == null) {
            return;
        }
        TileEntity old = tileEntities.get(at);
        if (old != null && old != tileEntity) {
            old.func_145843_s();
        }
        tileEntity.func_226984_a_(this, at);
        tileEntity.func_145829_t();
        tileEntities.put(at, tileEntity);
        tileEntity.onLoad();
    }

    // removeTileEntity
    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) {
            te.func_145843_s();
        }
    }

    private static long chunk(BlockPos pos) {
        return (long) (pos.func_177958_n() >> 4) << 32 | (pos.func_177952_p() >> 4) & 0xFFFFFFFFL;
    }

    // What the game's markChunkDirty does: the chunk holding pos has changes to save.
    public void markChunkUnsaved(BlockPos pos) {
        unsavedChunks.add(chunk(pos));
    }

    // Unloads the chunk holding pos and loads it again: its tile entities are saved first if the chunk has unsaved
    // changes, and each comes back as a new tile entity read from the chunk's last save.
    public void reloadChunk(BlockPos pos) {
        long at = chunk(pos);
        List<BlockPos> held = tileEntities.keySet().stream().filter(p -> chunk(p) == at).toList();
        if (unsavedChunks.remove(at)) {
            held.forEach(p -> savedTileEntities.put(p, tileEntities.get(p).func_189515_b(new CompoundNBT())));
        }
        for (BlockPos p : held) {
            TileEntity loaded = tileEntities.get(p).func_200662_C().func_200968_a();
            loaded.func_230337_a_(func_180495_p(p), savedTileEntities.getOrDefault(p, new CompoundNBT()));
            func_175690_a(p, loaded);
        }
    }

    // ---- light

    @Override
    public int func_226658_a_(LightType type, BlockPos pos) {
        if (type == LightType.SKY) {
            return skyLight.getOrDefault(pos, defaultSkyLight);
        }
        Integer set = blockLight.get(pos);
        return set != null ? set : func_180495_p(pos).func_185906_d();
    }

    @Override
    public int func_226659_b_(BlockPos pos, int amount) {
        return Math.max(func_226658_a_(LightType.SKY, pos) - amount, func_226658_a_(LightType.BLOCK, pos));
    }

    // Sets the light level of one kind at a position (block light otherwise comes from the block there).
    public void setLight(LightType type, BlockPos pos, int level) {
        (type == LightType.SKY ? skyLight : blockLight).put(key(pos), level);
    }

    // Sky light at every position not set with setLight.
    public void setDefaultSkyLight(int level) {
        this.defaultSkyLight = level;
    }

    // ---- entities

    @Override
    public boolean func_217376_c(Entity entity) {
        if (!entities.contains(entity)) {
            entities.add(entity);
        }
        return true;
    }

    // The entities in this world that are not removed.
    public List<Entity> getEntitiesForTest() {
        List<Entity> list = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.field_70128_L) {
                list.add(e);
            }
        }
        return list;
    }

    // getPlayers
    public List<? extends PlayerEntity> func_217369_A() {
        List<PlayerEntity> players = new ArrayList<>();
        for (Entity e : getEntitiesForTest()) {
            if (e instanceof PlayerEntity p) {
                players.add(p);
            }
        }
        return players;
    }

    // getEntitiesWithinAABB
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity e : getEntitiesForTest()) {
            if (clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) {
                T t = clazz.cast(e);
                if (filter == null || filter.test(t)) {
                    list.add(t);
                }
            }
        }
        return list;
    }

    // getEntitiesWithinAABB
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_175647_a(clazz, box, null);
    }

    // getTargettableEntitiesWithinAABB: living entities of the class in the box, other than the target
    public <T extends LivingEntity> List<T> func_217374_a(Class<? extends T> clazz, EntityPredicate predicate, @Nullable LivingEntity target, AxisAlignedBB box) {
        return func_175647_a(clazz, box, e -> e != target && e.func_70089_S());
    }

    // getClosestPlayer: nearest player within the distance (any distance when it is negative)
    @Nullable
    public PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers) {
        PlayerEntity best = null;
        double bestSq = -1.0D;
        for (PlayerEntity p : func_217369_A()) {
            double sq = p.func_70092_e(x, y, z);
            if ((distance < 0.0D || sq < distance * distance) && (bestSq < 0.0D || sq < bestSq)) {
                best = p;
                bestSq = sq;
            }
        }
        return best;
    }

    // setEntityState: recorded
    public void func_72960_a(Entity entity, byte status) {
        entityStatuses.add(new EntityStatus(entity, status));
    }

    // createExplosion: recorded; unless the mode is NONE, the blocks within its radius become air (entities unharmed)
    public Explosion func_217385_a(@Nullable Entity entity, double x, double y, double z, float strength, Explosion.Mode mode) {
        Explosion explosion = new Explosion(strength, mode);
        explosions.add(explosion);
        if (mode != Explosion.Mode.NONE) {
            for (BlockPos pos : new ArrayList<>(blocks.keySet())) {
                double dx = pos.func_177958_n() + 0.5D - x, dy = pos.func_177956_o() + 0.5D - y, dz = pos.func_177952_p() + 0.5D - z;
                if (dx * dx + dy * dy + dz * dz <= strength * strength) {
                    func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
                }
            }
        }
        return explosion;
    }

    // ---- sounds (recorded) and particles

    // playSound
    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(new PlayedSound(player, x, y, z, sound, category, volume, pitch));
    }

    @Override
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    // playSound (client)
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        func_184148_a(null, x, y, z, sound, category, volume, pitch);
    }

    @Override
    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    // ---- time, weather, difficulty

    // getGameTime
    public long func_82737_E() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    // getDayTime
    public long func_72820_D() {
        return dayTime;
    }

    // isRaining
    public boolean func_72896_J() {
        return raining;
    }

    // isThundering
    public boolean func_72911_I() {
        return thundering;
    }

    public int getClearWeatherTime() {
        return clearWeatherTime;
    }

    public int getRainTime() {
        return rainTime;
    }

    @Override
    public Difficulty func_175659_aa() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    // getDifficultyForLocation
    public DifficultyInstance func_175649_E(BlockPos pos) {
        return new DifficultyInstance();
    }
}
