// Stand-in for Minecraft 1.16.5's Entity (not the real class): only what this mod calls.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Stores position, motion, rotation, fire time and flags in plain fields; unlike the game it has
 * no block collision, fluid handling, passengers, silence flag or Forge capabilities.
 */
public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private final int entityId = ENTITY_COUNTER.incrementAndGet();
    protected final UUID entityUniqueID = UUID.randomUUID();
    public World field_70170_p;
    public final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;

    private double posX;
    private double posY;
    private double posZ;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    private Vector3d motion = new Vector3d(0.0D, 0.0D, 0.0D);
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public boolean field_70122_E;
    public float field_70143_R;
    public boolean field_70128_L;
    public boolean field_70145_X;
    public int field_70173_aa;
    private int fire;
    private boolean noGravity;
    private boolean sneaking;
    private EntitySize size;
    private float eyeHeight;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.size = type != null ? type.func_220334_j() : EntitySize.func_220311_c(0.6F, 1.8F);
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        this.eyeHeight = this.func_213348_b(Pose.STANDING, this.size);
    }

    protected void func_70088_a() {
    }

    public EntityType<?> func_200600_R() {
        return this.type;
    }

    public int func_145782_y() {
        return this.entityId;
    }

    public UUID func_110124_au() {
        return this.entityUniqueID;
    }

    // ---- position, motion, rotation ----
    public double func_226277_ct_() {
        return this.posX;
    }

    public double func_226278_cu_() {
        return this.posY;
    }

    public double func_226281_cx_() {
        return this.posZ;
    }

    public Vector3d func_213303_ch() {
        return new Vector3d(this.posX, this.posY, this.posZ);
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(this.posX, this.posY, this.posZ);
    }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.field_70126_B = yaw;
        this.field_70127_C = pitch;
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public void func_225653_b_(double x, double y, double z) {
        this.func_70634_a(x, y, z);
    }

    public Vector3d func_213322_ci() {
        return this.motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        this.func_213317_d(new Vector3d(x, y, z));
    }

    protected static double func_213296_b(Vector3d vec) {
        return vec.field_72450_a * vec.field_72450_a + vec.field_72449_c * vec.field_72449_c;
    }

    // stand-in helper for the subclasses' ticks: moves by the current motion (no collision in the stand-in)
    protected void moveByMotion() {
        Vector3d m = this.motion;
        if (this.field_70145_X || m.field_72450_a != 0.0D || m.field_72448_b != 0.0D || m.field_72449_c != 0.0D) {
            this.func_70107_b(this.posX + m.field_72450_a, this.posY + m.field_72448_b, this.posZ + m.field_72449_c);
            if (m.field_72448_b < 0.0D) {
                this.field_70143_R -= (float) m.field_72448_b;
            }
        }
    }

    public Vector3d func_70040_Z() {
        return this.func_174806_f(this.field_70125_A, this.field_70177_z);
    }

    protected final Vector3d func_174806_f(float pitch, float yaw) {
        double p = Math.toRadians(pitch);
        double y = Math.toRadians(-yaw);
        double cy = Math.cos(y);
        double sy = Math.sin(y);
        double cp = Math.cos(p);
        double sp = Math.sin(p);
        return new Vector3d(sy * cp, -sp, cy * cp);
    }

    public float func_213311_cf() {
        return this.size.field_220315_a;
    }

    public float func_213302_cg() {
        return this.size.field_220316_b;
    }

    protected float func_213348_b(Pose pose, EntitySize size) {
        return size.field_220316_b * 0.85F;
    }

    public double func_226280_cw_() {
        return this.posY + this.eyeHeight;
    }

    public Vector3d func_174824_e(float partialTicks) {
        if (partialTicks == 1.0F) {
            return new Vector3d(this.posX, this.posY + this.eyeHeight, this.posZ);
        }
        double x = this.field_70169_q + (this.posX - this.field_70169_q) * partialTicks;
        double y = this.field_70167_r + (this.posY - this.field_70167_r) * partialTicks + this.eyeHeight;
        double z = this.field_70166_s + (this.posZ - this.field_70166_s) * partialTicks;
        return new Vector3d(x, y, z);
    }

    public AxisAlignedBB func_174813_aQ() {
        double w = this.size.field_220315_a / 2.0D;
        return new AxisAlignedBB(this.posX - w, this.posY, this.posZ - w, this.posX + w, this.posY + this.size.field_220316_b, this.posZ + w);
    }

    public double func_70068_e(Entity entity) {
        return this.func_70092_e(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.posX - x;
        double dy = this.posY - y;
        double dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // ---- life cycle ----
    public void func_70071_h_() {
        this.func_70030_z();
    }

    public void func_70030_z() {
        this.field_70169_q = this.posX;
        this.field_70167_r = this.posY;
        this.field_70166_s = this.posZ;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        // Unlike the game's base tick, burning only counts down here: no fire damage, water, lava
        // or portal handling happens.
        if (this.fire > 0) {
            --this.fire;
        }
        ++this.field_70173_aa;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    public int func_82143_as() {
        return 3;
    }

    protected void func_180429_a(BlockPos pos, BlockState state) {
    }

    /**
     * Unlike the game, which also deals 5 lightning damage, this stub only sets the entity on fire
     * for 8 seconds.
     */
    public void func_241841_a(ServerWorld world, LightningBoltEntity lightning) {
        this.func_70015_d(8);
    }

    public void func_70103_a(byte id) {
    }

    /**
     * The game declares this abstract; this stub returns null.
     */
    public IPacket<?> func_213297_N() {
        return null;
    }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    public void func_145747_a(ITextComponent component, UUID senderUUID) {
    }

    // ---- flags ----
    public void func_70015_d(int seconds) {
        // Unlike the game, fire protection enchantments do not shorten the time for living
        // entities; e.g. 8 seconds gives 160 ticks.
        int ticks = seconds * 20;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

    public boolean func_189652_ae() {
        return this.noGravity;
    }

    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean func_225608_bj_() {
        return this.sneaking;
    }

    public void func_226284_e_(boolean sneaking) {
        this.sneaking = sneaking;
    }

    // ---- sound and drops ----
    public SoundCategory func_184176_by() {
        return SoundCategory.NEUTRAL;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (this.field_70170_p != null) {
            // The game skips this when the entity is silent; this stub always plays it.
            this.field_70170_p.func_184148_a(null, this.posX, this.posY, this.posZ, sound, this.func_184176_by(), volume, pitch);
        }
    }

    @Nullable
    public ItemEntity func_199703_a(IItemProvider item) {
        return this.func_199702_a(item, 0);
    }

    @Nullable
    public ItemEntity func_199702_a(IItemProvider item, int offsetY) {
        return this.func_70099_a(new ItemStack(item), (float) offsetY);
    }

    @Nullable
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || this.field_70170_p == null || this.field_70170_p.field_72995_K) {
            return null;
        }
        // Unlike the game, no default pickup delay is set on the dropped item.
        ItemEntity item = new ItemEntity(this.field_70170_p, this.posX, this.posY + offsetY, this.posZ, stack);
        this.field_70170_p.func_217376_c(item);
        return item;
    }

    // ---- saving ----
    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        // Unlike the game, which saves Pos, Motion and Rotation as lists along with UUID, Air and
        // more, this stub writes separate named keys, so its data does not match the game's saves.
        nbt.func_74780_a("PosX", this.posX);
        nbt.func_74780_a("PosY", this.posY);
        nbt.func_74780_a("PosZ", this.posZ);
        nbt.func_74780_a("MotionX", this.motion.field_72450_a);
        nbt.func_74780_a("MotionY", this.motion.field_72448_b);
        nbt.func_74780_a("MotionZ", this.motion.field_72449_c);
        nbt.func_74776_a("Yaw", this.field_70177_z);
        nbt.func_74776_a("Pitch", this.field_70125_A);
        nbt.func_74776_a("FallDistance", this.field_70143_R);
        nbt.func_74777_a("Fire", (short) this.fire);
        nbt.func_74757_a("OnGround", this.field_70122_E);
        nbt.func_74757_a("NoGravity", this.noGravity);
        this.func_213281_b(nbt);
        return nbt;
    }

    public void func_70020_e(CompoundNBT nbt) {
        // Reads only the stub's own key layout, not the game's Pos, Motion and Rotation lists.
        this.func_70107_b(nbt.func_74769_h("PosX"), nbt.func_74769_h("PosY"), nbt.func_74769_h("PosZ"));
        this.motion = new Vector3d(nbt.func_74769_h("MotionX"), nbt.func_74769_h("MotionY"), nbt.func_74769_h("MotionZ"));
        this.field_70177_z = nbt.func_74760_g("Yaw");
        this.field_70125_A = nbt.func_74760_g("Pitch");
        this.field_70143_R = nbt.func_74760_g("FallDistance");
        this.fire = nbt.func_74765_d("Fire");
        this.field_70122_E = nbt.func_74767_n("OnGround");
        this.noGravity = nbt.func_74767_n("NoGravity");
        this.func_70037_a(nbt);
    }

    public void func_213281_b(CompoundNBT nbt) {
    }

    public void func_70037_a(CompoundNBT nbt) {
    }

    @Override
    public String toString() {
        String name = this.getClass().getSimpleName().isEmpty() && this.type != null ? this.type.func_210760_d() : this.getClass().getSimpleName();
        return name + "[id=" + this.entityId + ", x=" + this.posX + ", y=" + this.posY + ", z=" + this.posZ + "]";
    }
}
