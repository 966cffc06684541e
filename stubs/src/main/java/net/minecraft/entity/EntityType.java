// Stand-in for Minecraft 1.16.5's EntityType (not the real class): only what this mod calls.
package net.minecraft.entity;

import javax.annotation.Nullable;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.EnderPearlEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Makes entities through the factory each type holds and spawns them into a world; unlike the
 * game, a type carries only factory, classification, size and id.
 */
public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    // Vanilla types the mod names; the mob kinds without a stand-in class get a plain monster/animal body.
    public static final EntityType<AreaEffectCloudEntity> field_200788_b = register("area_effect_cloud", Builder.<AreaEffectCloudEntity>func_220322_a(AreaEffectCloudEntity::new, EntityClassification.MISC).func_220321_a(6.0F, 0.5F));
    public static final EntityType<ArrowEntity> field_200790_d = register("arrow", Builder.<ArrowEntity>func_220322_a(ArrowEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<CreeperEntity> field_200797_k = register("creeper", Builder.<CreeperEntity>func_220322_a(CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F));
    public static final EntityType<ExperienceOrbEntity> field_200801_o = register("experience_orb", Builder.<ExperienceOrbEntity>func_220322_a(ExperienceOrbEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F));
    public static final EntityType<EnderPearlEntity> field_200805_s = register("ender_pearl", Builder.<EnderPearlEntity>func_220322_a(EnderPearlEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<MonsterEntity> field_200806_t = register("evoker", Builder.<MonsterEntity>func_220322_a((type, world) -> new MonsterEntity(type, world) {}, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<ItemEntity> field_200765_E = register("item", Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<AnimalEntity> field_200784_X = register("pig", Builder.<AnimalEntity>func_220322_a((type, world) -> new AnimalEntity(type, world) {}, EntityClassification.CREATURE).func_220321_a(0.9F, 0.9F));
    public static final EntityType<SkeletonEntity> field_200741_ag = register("skeleton", Builder.<SkeletonEntity>func_220322_a(SkeletonEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.99F));
    public static final EntityType<MonsterEntity> field_200722_aA = register("wither_skeleton", Builder.<MonsterEntity>func_220322_a((type, world) -> new MonsterEntity(type, world) {}, EntityClassification.MONSTER).func_220321_a(0.7F, 2.4F));
    public static final EntityType<ZombieEntity> field_200725_aD = register("zombie", Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<LightningBoltEntity> field_200728_aG = register("lightning_bolt", Builder.<LightningBoltEntity>func_220322_a(LightningBoltEntity::new, EntityClassification.MISC).func_220321_a(0.0F, 0.0F));
    public static final EntityType<PlayerEntity> field_200729_aH = register("player", Builder.<PlayerEntity>func_220319_a(EntityClassification.MISC).func_220321_a(0.6F, 1.8F));
    public static final EntityType<MonsterEntity> field_220350_aJ = register("pillager", Builder.<MonsterEntity>func_220322_a((type, world) -> new MonsterEntity(type, world) {}, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<MonsterEntity> field_220352_aU = register("ravager", Builder.<MonsterEntity>func_220322_a((type, world) -> new MonsterEntity(type, world) {}, EntityClassification.MONSTER).func_220321_a(1.95F, 2.2F));

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final EntitySize size;
    private String translationKey;

    /**
     * Unlike the game, the type goes into no registry; only its registry name is set.
     */
    private static <T extends Entity> EntityType<T> register(String key, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(key);
        type.setRegistryName(new ResourceLocation("minecraft", key));
        return type;
    }

    public EntityType(IFactory<T> factory, EntityClassification classification, EntitySize size, String id) {
        this.factory = factory;
        this.classification = classification;
        this.size = size;
        this.translationKey = id;
    }

    @Nullable
    public T func_200721_a(World world) {
        return this.factory == null ? null : this.factory.create(this, world);
    }

    // spawn: creates the entity at the block's centre and adds it to the world
    @Nullable
    public T func_220331_a(ServerWorld world, @Nullable ItemStack stack, @Nullable PlayerEntity player, BlockPos pos, SpawnReason reason, boolean alignToBottom, boolean offsetY) {
        // Unlike the game, the stack's data, player and reason are not applied, and the mob's
        // initial-spawn setup is skipped apart from difficulty equipment.
        T entity = this.func_200721_a(world);
        if (entity == null) {
            return null;
        }
        double y = pos.func_177956_o() + (offsetY ? 1.0D : 0.0D);
        // The game wraps the random yaw into -180 to 180 degrees; here it stays in 0 to 360.
        entity.func_70012_b(pos.func_177958_n() + 0.5D, y, pos.func_177952_p() + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof MobEntity) {
            ((MobEntity) entity).field_70759_as = entity.field_70177_z;
            ((MobEntity) entity).field_70761_aq = entity.field_70177_z;
            ((MobEntity) entity).func_180481_a(world.func_175649_E(pos)); // first-spawn equipment
        }
        world.func_217376_c(entity);
        return entity;
    }

    public EntityClassification func_220339_d() {
        return this.classification;
    }

    public EntitySize func_220334_j() {
        return this.size;
    }

    /**
     * The game builds a key such as entity.minecraft.zombie from the registry name; this stub
     * returns the bare id, e.g. zombie.
     */
    public String func_210760_d() {
        return this.translationKey;
    }

    @Override
    public String toString() {
        return "EntityType[" + this.translationKey + "]";
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private EntitySize size = EntitySize.func_220311_c(0.6F, 1.8F);

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory, classification);
        }

        public static <T extends Entity> Builder<T> func_220319_a(EntityClassification classification) {
            return new Builder<>(null, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.func_220311_c(width, height);
            return this;
        }

        // the tracking range matters only to a server's network, which the stand-in has not
        public Builder<T> func_233606_a_(int range) {
            return this;
        }

        // Forge's variant of the tracking range setter
        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(this.factory, this.classification, this.size, id);
        }
    }
}
