// Stand-in for Minecraft 1.16.5's LivingEntity (not the real class): only what this mod calls.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * Holds health, attributes, effects, equipment and item use in plain maps and fields; unlike the
 * game it has no armour, knockback, movement physics or Forge event hooks.
 */
public abstract class LivingEntity extends Entity {
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(LivingEntity.class, DataSerializers.field_187193_c);

    private final AttributeModifierMap attributeDefaults;
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    protected boolean field_70729_aU;
    public int field_70725_aQ;
    public int field_70737_aN;
    public float field_70761_aq;
    public float field_70759_as;
    protected int field_184617_aD;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private Hand activeHand;
    @Nullable
    private LivingEntity revengeTarget;
    @Nullable
    protected PlayerEntity field_70717_bb;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
        // The game requires registered attributes; the stand-in falls back to the living defaults.
        this.attributeDefaults = map != null ? map : func_233639_cI_().func_233813_a_();
        this.func_70606_j(this.func_110138_aP());
        this.field_70761_aq = this.field_70177_z;
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        // The game also registers armor toughness and Forge's own attributes here.
        return AttributeModifierMap.func_233803_a_()
                .func_233814_a_(Attributes.field_233818_a_)
                .func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_)
                .func_233814_a_(Attributes.field_233826_i_);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(HEALTH, 1.0F);
    }

    // ---- attributes ----
    @Nullable
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        ModifiableAttributeInstance instance = this.attributes.get(attribute);
        if (instance == null && this.attributeDefaults != null) {
            instance = this.attributeDefaults.func_233806_a_(this::onAttributeChanged, attribute);
            if (instance != null) {
                this.attributes.put(attribute, instance);
            }
        }
        return instance;
    }

    public double func_233637_b_(Attribute attribute) {
        ModifiableAttributeInstance instance = this.func_110148_a(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("no attribute " + attribute + " on " + this);
        }
        return instance.func_111126_e();
    }

    private void onAttributeChanged(ModifiableAttributeInstance instance) {
        // a lower max health pulls the current health down with it
        if (instance.func_111123_a() == Attributes.field_233818_a_) {
            float max = (float) instance.func_111126_e();
            if (this.func_110143_aJ() > max) {
                this.func_70606_j(max);
            }
        }
    }

    // ---- health ----
    public float func_110143_aJ() {
        return this.field_70180_af.func_187225_a(HEALTH);
    }

    public void func_70606_j(float health) {
        this.field_70180_af.func_187227_b(HEALTH, Math.max(0.0F, Math.min(health, this.func_110138_aP())));
    }

    public float func_110138_aP() {
        ModifiableAttributeInstance instance = this.func_110148_a(Attributes.field_233818_a_);
        return instance != null ? (float) instance.func_111126_e() : 20.0F;
    }

    public void func_70691_i(float amount) {
        float health = this.func_110143_aJ();
        if (health > 0.0F) {
            this.func_70606_j(health + amount);
        }
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the game, there is no invulnerability window, armour or effect reduction, shield
        // blocking or knockback, so each call takes the full amount; e.g. 5 damage at 20 health
        // leaves 15.
        if (this.field_70170_p != null && this.field_70170_p.field_72995_K) {
            return false;
        }
        if (this.field_70128_L || this.field_70729_aU || this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        if (source.func_76346_g() instanceof LivingEntity) {
            this.func_70604_c((LivingEntity) source.func_76346_g());
        }
        if (source.func_76346_g() instanceof PlayerEntity) {
            this.field_70717_bb = (PlayerEntity) source.func_76346_g();
        }
        this.field_70737_aN = 10;
        this.func_70606_j(this.func_110143_aJ() - amount);
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    public void func_70645_a(DamageSource source) {
        if (!this.field_70128_L && !this.field_70729_aU) {
            this.field_70729_aU = true;
            if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
                // The game also drops loot-table items and inventory and passes the real looting
                // level and recent-hit state; here they are always 0 and true.
                this.func_213333_a(source, 0, true);
            }
        }
    }

    protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
    }

    // getExperiencePoints: what a kill by the player is worth
    protected int func_70693_a(PlayerEntity player) {
        return 0;
    }

    // at the end of dying, a mob a player hit leaves its experience as orbs
    private void dropExperience() {
        // The game requires a player hit within the last 100 ticks and lets Forge change the
        // amount; here any player who ever hit the mob counts.
        if (this.field_70170_p == null || this.field_70170_p.field_72995_K || this.field_70717_bb == null) {
            return;
        }
        for (int xp = this.func_70693_a(this.field_70717_bb); xp > 0; ) {
            int size = ExperienceOrbEntity.func_70527_a(xp);
            xp -= size;
            this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), size));
        }
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        boolean flag = super.func_225503_b_(distance, damageMultiplier);
        // Unlike the game, jump boost does not lower this and no fall sound plays; e.g. a
        // 5.5-block fall at multiplier 1 deals ceil(2.5) = 3.
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            this.func_70097_a(DamageSource.field_76379_h, (float) damage);
            return true;
        }
        return flag;
    }

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent func_184615_bR() {
        return null;
    }

    @Nullable
    public LivingEntity func_70643_av() {
        return this.revengeTarget;
    }

    public void func_70604_c(@Nullable LivingEntity target) {
        this.revengeTarget = target;
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    public boolean func_70631_g_() {
        return false;
    }

    // ---- effects ----
    public boolean func_70644_a(Effect effect) {
        return this.activePotionsMap.containsKey(effect);
    }

    @Nullable
    public EffectInstance func_70660_b(Effect effect) {
        return this.activePotionsMap.get(effect);
    }

    public Collection<EffectInstance> func_70651_bq() {
        return this.activePotionsMap.values();
    }

    public boolean func_195064_c(EffectInstance effect) {
        // Unlike the game, no applicability check is made and the effect's attribute modifiers are
        // never applied or removed.
        EffectInstance current = this.activePotionsMap.get(effect.func_188419_a());
        if (current == null) {
            this.activePotionsMap.put(effect.func_188419_a(), effect);
            return true;
        }
        return current.func_199308_a(effect);
    }

    protected void func_70679_bo() {
        Iterator<EffectInstance> it = this.activePotionsMap.values().iterator();
        while (it.hasNext()) {
            if (!it.next().func_76455_a(this, () -> {})) {
                it.remove();
            }
        }
    }

    // ---- equipment and hands ----
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        ItemStack stack = this.equipment.get(slot);
        return stack != null ? stack : ItemStack.field_190927_a;
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        this.equipment.put(slot, stack);
    }

    public ItemStack func_184586_b(Hand hand) {
        return this.func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        this.func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    public ItemStack func_184614_ca() {
        return this.func_184582_a(EquipmentSlotType.MAINHAND);
    }

    public void func_213334_d(Hand hand) {
    }

    public boolean func_184587_cr() {
        return this.activeHand != null;
    }

    public ItemStack func_184607_cu() {
        return this.field_184627_bm;
    }

    public int func_184605_cv() {
        return this.field_184628_bn;
    }

    public void func_184598_c(Hand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            this.field_184627_bm = stack;
            this.field_184628_bn = stack.func_77988_m();
            this.activeHand = hand;
        }
    }

    // stopActiveHand: the item learns how long it was used (onPlayerStoppedUsing)
    public void func_184597_cx() {
        if (!this.field_184627_bm.func_190926_b()) {
            this.field_184627_bm.func_77974_b(this.field_70170_p, this, this.field_184628_bn);
        }
        this.func_184602_cy();
    }

    public void func_184602_cy() {
        this.activeHand = null;
        this.field_184627_bm = ItemStack.field_190927_a;
        this.field_184628_bn = 0;
    }

    protected void func_184608_ct() {
        if (!this.func_184587_cr()) {
            return;
        }
        ItemStack held = this.func_184586_b(this.activeHand);
        if (held != this.field_184627_bm) {
            this.func_184597_cx();
            return;
        }
        this.field_184627_bm.func_77973_b().onUsingTick(this.field_184627_bm, this, this.field_184628_bn);
        if (--this.field_184628_bn <= 0 && this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.func_71036_o();
        }
    }

    // onItemUseFinish: the item's finish result replaces the held stack
    protected void func_71036_o() {
        Hand hand = this.activeHand;
        ItemStack result = this.field_184627_bm.func_77950_b(this.field_70170_p, this);
        this.func_184602_cy();
        this.func_184611_a(hand, result);
    }

    // ---- ticking ----
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_184608_ct();
        this.func_70636_d();
        this.func_70679_bo();
        ++this.field_184617_aD;
        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }
        if (this.func_110143_aJ() <= 0.0F && ++this.field_70725_aQ >= 20) {
            this.dropExperience();
            this.func_70106_y();
        }
    }

    public void func_70636_d() {
        // Unlike the game, no gravity, friction, jumping or travel logic runs, so the entity moves
        // by its unchanged motion each tick.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K && this.func_110143_aJ() > 0.0F) {
            this.func_70626_be();
        }
        this.moveByMotion();
    }

    protected void func_70626_be() {
    }

    // ---- saving ----
    @Override
    public void func_213281_b(CompoundNBT nbt) {
        // Unlike the game, active effects, attributes and absorption are not saved.
        nbt.func_74776_a("Health", this.func_110143_aJ());
        nbt.func_74777_a("HurtTime", (short) this.field_70737_aN);
        nbt.func_74777_a("DeathTime", (short) this.field_70725_aQ);
    }

    @Override
    public void func_70037_a(CompoundNBT nbt) {
        if (nbt.func_150297_b("Health", 99)) {
            this.func_70606_j(nbt.func_74760_g("Health"));
        }
        this.field_70737_aN = nbt.func_74765_d("HurtTime");
        this.field_70725_aQ = nbt.func_74765_d("DeathTime");
    }
}
