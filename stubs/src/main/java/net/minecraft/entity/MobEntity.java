// Stand-in for Minecraft 1.16.5's MobEntity (not the real class): only what this mod calls.
package net.minecraft.entity;

import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    private static final DataParameter<Byte> AI_FLAGS = EntityDataManager.func_187226_a(MobEntity.class, DataSerializers.field_187191_a);

    public final GoalSelector field_70714_bg;
    public final GoalSelector field_70715_bh;
    protected MovementController field_70765_h;
    protected LookController field_70749_g;
    protected PathNavigator field_70699_by;
    private final EntitySenses senses;
    protected int field_70728_aV;
    public int field_70757_a;
    @Nullable
    private LivingEntity attackTarget;
    private boolean persistenceRequired;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70714_bg = new GoalSelector();
        this.field_70715_bh = new GoalSelector();
        this.field_70765_h = new MovementController(this);
        this.field_70749_g = new LookController(this);
        this.field_70699_by = new PathNavigator(this);
        this.senses = new EntitySenses(this);
        if (world != null && !world.field_72995_K) {
            this.func_184651_r();
        }
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233819_b_, 16.0D)
                .func_233814_a_(Attributes.field_233824_g_);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(AI_FLAGS, (byte) 0);
    }

    protected void func_184651_r() {
    }

    // ---- AI ----
    @Override
    protected void func_70626_be() {
        // Ticks only the target selector, goal selector, navigation and move controller, where the
        // game also ticks the senses and the look and jump controllers.
        ++this.field_70757_a;
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.field_70765_h.func_75641_c();
    }

    @Nullable
    public LivingEntity func_70638_az() {
        return this.attackTarget;
    }

    public void func_70624_b(@Nullable LivingEntity target) {
        this.attackTarget = target;
    }

    public MovementController func_70605_aq() {
        return this.field_70765_h;
    }

    public LookController func_70671_ap() {
        return this.field_70749_g;
    }

    public PathNavigator func_70661_as() {
        return this.field_70699_by;
    }

    public EntitySenses func_70635_at() {
        return this.senses;
    }

    public boolean func_175446_cd() {
        return (this.field_70180_af.func_187225_a(AI_FLAGS) & 1) != 0;
    }

    public void func_94061_f(boolean noAI) {
        byte b = this.field_70180_af.func_187225_a(AI_FLAGS);
        this.field_70180_af.func_187227_b(AI_FLAGS, noAI ? (byte) (b | 1) : (byte) (b & -2));
    }

    public boolean func_213398_dR() {
        return (this.field_70180_af.func_187225_a(AI_FLAGS) & 4) != 0;
    }

    public void func_213395_q(boolean aggressive) {
        byte b = this.field_70180_af.func_187225_a(AI_FLAGS);
        this.field_70180_af.func_187227_b(AI_FLAGS, aggressive ? (byte) (b | 4) : (byte) (b & -5));
    }

    @Override
    public void func_70636_d() {
        if (this.func_175446_cd()) {
            this.moveByMotion();
            return;
        }
        super.func_70636_d();
    }

    public boolean func_70652_k(Entity target) {
        // Deals only the attack-damage attribute as mob damage, where the game also adds
        // enchantment damage, knockback and fire aspect.
        ModifiableAttributeInstance damage = this.func_110148_a(Attributes.field_233823_f_);
        float amount = damage != null ? (float) damage.func_111126_e() : 0.0F;
        return target.func_70097_a(DamageSource.func_76358_a(this), amount);
    }

    // ---- misc ----
    @Override
    protected int func_70693_a(PlayerEntity player) {
        // Returns the stored reward unchanged, where the game adds a bonus for worn equipment when
        // the reward is above zero.
        return this.field_70728_aV;
    }

    public void func_110163_bv() {
        this.persistenceRequired = true;
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return null;
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    protected boolean func_204609_dp() {
        // no sky light in the stand-in
        return false;
    }

    @Override
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        if (!this.func_70089_S()) {
            return ActionResultType.PASS;
        }
        return this.func_230254_b_(player, hand);
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    // ---- saving ----
    @Override
    public void func_213281_b(CompoundNBT nbt) {
        super.func_213281_b(nbt);
        // Saves only these two flags, where the game also writes equipment, drop chances, leash
        // and loot-table data.
        nbt.func_74757_a("PersistenceRequired", this.persistenceRequired);
        if (this.func_175446_cd()) {
            nbt.func_74757_a("NoAI", true);
        }
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        super.func_70037_a(nbt);
        this.persistenceRequired = nbt.func_74767_n("PersistenceRequired");
        this.func_94061_f(nbt.func_74767_n("NoAI"));
    }
}
