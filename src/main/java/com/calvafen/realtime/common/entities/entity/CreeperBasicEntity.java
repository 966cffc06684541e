/*
 * Implements a creeper-like monster whose fuse is the swell counter. Each call of func_70071_h_
 * adds a synchronized swell direction to swell. Reaching maxSwell calls explodeCreeper, which on
 * the server explodes, removes the entity and leaves a cloud of its active effects. The powered
 * and ignited flags live in the entity data manager: lightning sets powered, and using
 * Items.field_151033_d on the entity sets ignited. maxSwell and explosionRadius are plain fields
 * that a subclass constructor may change, and both are saved and read back with the entity.
 */
package com.calvafen.realtime.common.entities.entity;

import com.calvafen.realtime.common.entities.ai.CreeperSwellGoal;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.CatEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Only the IChargeableMob interface is limited to the client; the class itself loads on both
 * sides, so func_225509_J__ stays callable as an ordinary method on the server.
 */
@OnlyIn(value = Dist.CLIENT, _interface = IChargeableMob.class)
public class CreeperBasicEntity extends MonsterEntity implements IChargeableMob {
	/**
	 * Synchronized swell step: +1 grows the fuse, and the default of -1 shrinks it back toward 0;
	 * setSwellDir writes it and func_70071_h_ reads it.
	 */
	private static final DataParameter<Integer> 	DATA_SWELL_DIR = EntityDataManager.func_187226_a(CreeperBasicEntity.class, DataSerializers.field_187192_b);
	/**
	 * Powered flag, set by lightning; when true, explodeCreeper doubles the radius and
	 * canDropMobsSkull can return true.
	 */
	private static final DataParameter<Boolean> 	DATA_IS_POWERED = EntityDataManager.func_187226_a(CreeperBasicEntity.class, DataSerializers.field_187198_h);
	/**
	 * Ignited flag; once true, every tick forces the swell direction to +1 and nothing here clears
	 * it.
	 */
	private static final DataParameter<Boolean> 	DATA_IS_IGNITED = EntityDataManager.func_187226_a(CreeperBasicEntity.class, DataSerializers.field_187198_h);

	/**
	 * Swell value from before the latest step, kept so getSwelling can interpolate between two
	 * steps.
	 */
	protected int oldSwell;
	protected int swell;
	/**
	 * Fuse length in swell steps; a subclass may set it in its constructor, and a saved "Fuse"
	 * value replaces it on load.
	 */
	protected int maxSwell = 30;
	/**
	 * Base explosion power; a powered entity explodes at twice this value.
	 */
	protected int explosionRadius = 3;
	/**
	 * Counts increaseDroppedSkulls calls; canDropMobsSkull allows a skull only while it is below
	 * 1.
	 */
	protected int droppedSkulls;

	public CreeperBasicEntity(EntityType<? extends CreeperBasicEntity> entityType, World level) {
		super(entityType, level);
	}

	/**
	 * Lower priority numbers win. Swimming and swelling outrank fleeing from ocelots and cats, and
	 * fleeing outranks the melee approach and idle wandering.
	 */
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new CreeperSwellGoal(this));
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, OcelotEntity.class, 6.F, 1.0D, 1.2D));
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, CatEntity.class, 6.F, 1.0D, 1.2D));
		this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.8D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	/**
	 * Monster defaults from func_234295_eP_, with attribute field_233821_d_ set to 0.25;
	 * LittleFastCreeperEntity uses 0.4 for the same attribute.
	 */
	public static AttributeModifierMap.MutableAttribute createAttributes() {
		return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, 0.25D);
	}

	/**
	 * 返回允许的最大安全坠落高度，有攻击目标时随生命值增加
	 */
	public int func_82143_as() {
		// With no target the result is a fixed 3; with a target and a value of 10 from
		// func_110143_aJ it is 3 + (int)(10 - 1) = 12.
		return this.func_70638_az() == null ? 3 : 3 + (int)(this.func_110143_aJ() - 1.0F);
	}

	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		boolean bl = super.func_225503_b_(distance, damageMultiplier);
		// Each unit of distance adds 1.5 swell, so 4.0 adds 6. The clamp leaves swell at most
		// maxSwell - 5, so this path alone never triggers explodeCreeper, and a higher swell is
		// pulled down to that cap.
		this.swell += (int)(distance * 1.5F);
		if (this.swell > this.maxSwell - 5) {
			this.swell = this.maxSwell - 5;
		}

		return bl;
	}

	/**
	 * Registers the three synchronized values after super so they are defined before any getter or
	 * setter reads them: the direction starts at -1 and both flags start false.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DATA_SWELL_DIR, -1);
		this.field_70180_af.func_187214_a(DATA_IS_POWERED, false);
		this.field_70180_af.func_187214_a(DATA_IS_IGNITED, false);
	}

	/**
	 * "powered" is written only when true, and a missing key reads back as false, so unpowered
	 * entities round-trip correctly. The casts truncate: a radius of 300 is saved as the byte 44.
	 */
	public void func_213281_b(CompoundNBT nbt) {
		super.func_213281_b(nbt);
		if (this.field_70180_af.func_187225_a(DATA_IS_POWERED)) {
			nbt.func_74757_a("powered", true);
		}

		nbt.func_74777_a("Fuse", (short)this.maxSwell);
		nbt.func_74774_a("ExplosionRadius", (byte)this.explosionRadius);
		nbt.func_74757_a("ignited", this.isIgnited());
	}

	public void func_70037_a(CompoundNBT nbt) {
		super.func_70037_a(nbt);
		this.field_70180_af.func_187227_b(DATA_IS_POWERED, nbt.func_74767_n("powered"));
		// Fuse and radius are replaced only when the key exists, so data saved without them keeps
		// the values set by a subclass constructor.
		if (nbt.func_150297_b("Fuse", 99)) {
			this.maxSwell = nbt.func_74765_d("Fuse");
		}

		if (nbt.func_150297_b("ExplosionRadius", 99)) {
			this.explosionRadius = nbt.func_74771_c("ExplosionRadius");
		}

		// Restores ignition through ignite, so the next tick forces the direction to +1 again.
		if (nbt.func_74767_n("ignited")) {
			this.ignite();
		}

	}

	public void func_70071_h_() {
		if (this.func_70089_S()) {
			// Taken before any change, so oldSwell and swell bracket exactly one step.
			this.oldSwell = this.swell;
			if (this.isIgnited()) {
				this.setSwellDir(1);
			}

			int swellDir = this.getSwellDir();
			// The sound plays only on the step that leaves 0. With a direction of 1 and maxSwell
			// 30, the fuse runs 30 steps from 0 to the explosion.
			if (swellDir > 0 && this.swell == 0) {
				this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
			}

			this.swell += swellDir;
			// A negative direction cannot push swell below 0, so a defused entity rests at 0.
			if (this.swell < 0) {
				this.swell = 0;
			}

			// Swell is clamped before exploding. explodeCreeper acts only on the server, so on a
			// client swell simply holds at maxSwell.
			if (this.swell >= this.maxSwell) {
				this.swell = this.maxSwell;
				this.explodeCreeper();
			}
		}

		super.func_70071_h_();
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187570_aq;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187568_ap;
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
		super.func_213333_a(source, looting, recentlyHit);
		Entity entity = source.func_76346_g();
		// Only a CreeperEntity killer passes this check; CreeperBasicEntity extends MonsterEntity,
		// so another entity of this class never does.
		if (entity != this && entity instanceof CreeperEntity) {
			CreeperEntity creeperentity = (CreeperEntity)entity;
			if (creeperentity.func_70650_aV()) {
				creeperentity.func_175493_co();
				this.func_199703_a(Items.field_196185_dy);
			}
		}

	}

	/**
	 * Reports success without acting on the target.
	 */
	public boolean func_70652_k(Entity entity) {
		return true;
	}

	public boolean func_225509_J__() {
		return this.field_70180_af.func_187225_a(DATA_IS_POWERED);
	}

	@OnlyIn(Dist.CLIENT)
	public float getSwelling(float value) { return MathHelper.func_219799_g(value, this.oldSwell, this.swell) / (this.maxSwell - 2); }

	public int getSwellDir() { return this.field_70180_af.func_187225_a(DATA_SWELL_DIR); }

	public void setSwellDir(int swellDir) { this.field_70180_af.func_187227_b(DATA_SWELL_DIR, swellDir); }

	/**
	 * Runs the inherited lightning handling first, then sets the powered flag, which doubles the
	 * radius of the next explosion.
	 */
	public void func_241841_a(ServerWorld world, LightningBoltEntity effect) {
		super.func_241841_a(world, effect);
		this.field_70180_af.func_187227_b(DATA_IS_POWERED, true);
	}

	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		if (itemstack.func_77973_b() == Items.field_151033_d) {
			// The sound plays on both sides; ignition and item damage happen only on the server,
			// and func_233537_a_ gives the result matching the side.
			this.field_70170_p.func_184148_a(player, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_187649_bu, this.func_184176_by(), 1.0F, this.field_70146_Z.nextFloat() * 0.4F + 0.8F);
			if (!this.field_70170_p.field_72995_K) {
				this.ignite();
				// Takes one point of damage from the stack; the callback passes the hand to
				// func_213334_d when the stack breaks.
				itemstack.func_222118_a(1, player, (user) -> {
					user.func_213334_d(hand);
				});
			}

			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		} else {
			return super.func_230254_b_(player, hand);
		}
	}

	protected void explodeCreeper() {
		if (!this.field_70170_p.field_72995_K) {
			// The mob-griefing event decides whether the explosion destroys blocks or leaves them
			// intact.
			Explosion.Mode mode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
			float multiplier = this.func_225509_J__() ? 2.0F : 1.0F;
			this.field_70729_aU = true;
			// Base radius 3 gives power 3, or 6 when powered; LittleFastCreeperEntity's radius of
			// 10 gives 10 or 20.
			this.field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.explosionRadius * multiplier, mode);
			this.func_70106_y();
			// The cloud is spawned after removal but still reads this entity's position and
			// effects.
			this.spawnLingeringCloud();
		}

	}

	protected void spawnLingeringCloud() {
		Collection<EffectInstance> collection = this.func_70651_bq();
		// No effects means no cloud. Each effect is copied into a new EffectInstance, so the cloud
		// holds its own instances.
		if (!collection.isEmpty()) {
			AreaEffectCloudEntity areaeffectcloudentity = new AreaEffectCloudEntity(this.field_70170_p, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_());
			areaeffectcloudentity.func_184483_a(2.5F);
			areaeffectcloudentity.func_184495_b(-0.5F);
			areaeffectcloudentity.func_184485_d(10);
			areaeffectcloudentity.func_184486_b(areaeffectcloudentity.func_184489_o() / 2);
			areaeffectcloudentity.func_184487_c(-areaeffectcloudentity.func_184490_j() / areaeffectcloudentity.func_184489_o());

			for (EffectInstance effectinstance : collection) {
				areaeffectcloudentity.func_184496_a(new EffectInstance(effectinstance));
			}

			this.field_70170_p.func_217376_c(areaeffectcloudentity);
		}

	}

	public boolean isIgnited() {
		return this.field_70180_af.func_187225_a(DATA_IS_IGNITED);
	}

	public void ignite() { this.field_70180_af.func_187227_b(DATA_IS_IGNITED, true); }

	/**
	 * True only for a powered entity before its first increaseDroppedSkulls call; after one
	 * increment it stays false.
	 */
	public boolean canDropMobsSkull() { return this.func_225509_J__() && this.droppedSkulls < 1; }

	public void increaseDroppedSkulls() { ++this.droppedSkulls; }
}
