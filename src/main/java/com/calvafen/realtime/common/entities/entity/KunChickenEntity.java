/*
 * Defines a tameable chicken-like creature whose food, taming item and breeding item is
 * Items.PLAYER_MEAT. While untamed it is drawn by the food through TemptGoal and flees players
 * through AvoidPlayerGoal. Each feeding on the server has a one-in-three chance to tame it, and a
 * tamed one follows its owner. The flap fields drive a wing animation, and falling is slowed every
 * tick. An offspring inherits the owner only when this parent is tamed and the partner is the same
 * kind.
 */
package com.calvafen.realtime.common.entities.entity;

import com.calvafen.realtime.common.entities.ai.CreatureEntityAttackGoal;
import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.Items;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreedGoal;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;

public class KunChickenEntity extends TameableEntity {
	/**
	 * The single ingredient used by the tempt goal, by the breeding-food check func_70877_b and by
	 * the taming branch of the interaction.
	 */
	private static final Ingredient FOOD_ITEMS = Ingredient.func_199804_a(Items.PLAYER_MEAT.get());

	/**
	 * Animation state updated in func_70636_d; the o-prefixed fields keep the previous values for
	 * interpolation.
	 */
	public float flap;
	public float flapSpeed;
	public float oFlapSpeed;
	public float oFlap;
	public float flapping = 1.0F;
	/**
	 * Created lazily on the first func_175544_ck call and reused afterwards, so removing it from
	 * the goal selector always refers to the same instance.
	 */
	private AvoidPlayerGoal<PlayerEntity> avoidPlayersGoal;
	private net.minecraft.entity.ai.goal.TemptGoal temptGoal;

	public KunChickenEntity(EntityType<? extends KunChickenEntity> type, World world) {
		super(type, world);
	}

	public static AttributeModifierMap.MutableAttribute createAttributes() {
		// Starts from MonsterEntity.func_233666_p_ and sets three attributes to 4, 0.4 and 12.
		return MonsterEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 4.D).func_233815_a_(Attributes.field_233821_d_, 0.4D).func_233815_a_(Attributes.field_233823_f_, 12.D);
	}

	protected void func_184651_r() {
		// Stored in a field before registration so the same instance is both registered and
		// referenced.
		this.temptGoal = new TemptGoal(this, 0.6D, FOOD_ITEMS, true);
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new CreatureEntityAttackGoal(this, 1.D, false));
		this.field_70714_bg.func_75776_a(3, temptGoal);
		this.field_70714_bg.func_75776_a(6, new FollowOwnerGoal(this, 1.0D, 10.0F, 5.0F, false));
		this.field_70714_bg.func_75776_a(10, new BreedGoal(this, 1.D));
		this.field_70714_bg.func_75776_a(11, new WaterAvoidingRandomWalkingGoal(this, 0.8D, 1.0000001E-5F));
		this.field_70714_bg.func_75776_a(12, new LookAtGoal(this, PlayerEntity.class, 10.0F));
		// Targets any MonsterEntity, not only those that attack the owner.
		this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, MonsterEntity.class, true));
		super.func_184651_r();
	}

	@Nullable
	public KunChickenEntity getBreedOffspring(ServerWorld world, AgeableEntity partner) {
		KunChickenEntity chickenentity = EntitiesType.KUN_CHICKEN.get().func_200721_a(world);
		// The child is always created, but it gets an owner and tamed state only when this parent
		// is tamed and the partner is a KunChickenEntity; otherwise it stays untamed.
		if (partner instanceof KunChickenEntity && this.func_70909_n()) {
			chickenentity.func_184754_b(this.func_184753_b());
			chickenentity.func_70903_f(true);
		}

		return chickenentity;
	}

	protected float func_213348_b(Pose pose, EntitySize size) {
		// Uses 0.85 of size.field_220316_b when func_70631_g_ is true, else 0.92; a value of 0.7
		// gives 0.595 or 0.644.
		return this.func_70631_g_() ? size.field_220316_b * 0.85F : size.field_220316_b * 0.92F;
	}

	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187660_W;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return SoundEvents.field_187666_Z;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187663_X;
	}

	protected void func_180429_a(BlockPos pos, BlockState state) {
		this.func_184185_a(SoundEvents.field_187538_aa, 0.15F, 1.0F);
	}

	public void func_70636_d() {
		super.func_70636_d();
		this.oFlap = this.flap;
		this.oFlapSpeed = this.flapSpeed;
		// flapSpeed drops by 0.3 per step on the ground and rises by 1.2 in the air, then is
		// clamped to 0 to 1.
		this.flapSpeed = (float)(this.flapSpeed + (this.field_70122_E ? -1 : 4) * 0.3D);
		this.flapSpeed = MathHelper.func_76131_a(this.flapSpeed, 0.0F, 1.0F);
		if (!this.field_70122_E && this.flapping < 1.0F) {
			this.flapping = 1.0F;
		}

		// In the air flapping resets to 1 and then decays by 10% per step, so it reaches about
		// 0.59 after five steps on the ground.
		this.flapping = (float)(this.flapping * 0.9D);
		Vector3d vector3d = this.func_213322_ci();
		// Only falling motion is damped: a vertical speed of -0.5 becomes -0.3, while rising
		// motion is left unchanged.
		if (!this.field_70122_E && vector3d.field_72448_b < 0.0D) {
			this.func_213317_d(vector3d.func_216372_d(1.0D, 0.6D, 1.0D));
		}

		this.flap += this.flapping * 2.0F;
	}

	public boolean func_70877_b(ItemStack stack) {
		return FOOD_ITEMS.test(stack);
	}

	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// The client only predicts the outcome: SUCCESS for the owner, or for food offered to an
		// injured or untamed creature; the server does the actual work.
		if (this.field_70170_p.field_72995_K) {
			if (this.func_70909_n() && this.func_152114_e(player)) {
				return ActionResultType.SUCCESS;
			} else {
				return this.func_70877_b(itemstack) && (this.func_110143_aJ() < this.func_110138_aP() || !this.func_70909_n()) ? ActionResultType.SUCCESS : ActionResultType.PASS;
			}
		} else if (!this.func_70909_n() && this.func_70877_b(itemstack)) {
			this.func_175505_a(player, itemstack);
			// The random roll comes first, so the tame event fires only on the one-in-three roll;
			// taming proceeds only when onAnimalTame returns false.
			if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, player)) {
				this.func_193101_c(player);
				this.field_70170_p.func_72960_a(this, (byte) 7);
			} else {
				this.field_70170_p.func_72960_a(this, (byte) 6);
			}

			// Called in both the taming and the failing branch.
			this.func_110163_bv();
			return ActionResultType.CONSUME;
		} else {
			ActionResultType actionresulttype = super.func_230254_b_(player, hand);
			if (actionresulttype.func_226246_a_()) {
				this.func_110163_bv();
			}

			return actionresulttype;
		}
	}

	/**
	 * Removes the avoid goal and adds it back at priority 4 only when untamed, so a tamed creature
	 * no longer flees players.
	 */
	protected void func_175544_ck() {
		if (this.avoidPlayersGoal == null) {
			this.avoidPlayersGoal = new AvoidPlayerGoal<>(this, PlayerEntity.class, 16.0F, 0.8D, 1.33D);
		}

		this.field_70714_bg.func_85156_a(this.avoidPlayersGoal);
		if (!this.func_70909_n()) {
			this.field_70714_bg.func_75776_a(4, this.avoidPlayersGoal);
		}

	}

	@Nullable
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity partner) {
		return this.getBreedOffspring(world, partner);
	}

	/**
	 * Both the start check and the continue check require the untamed state, so taming ends any
	 * flight already under way.
	 */
	static class AvoidPlayerGoal<T extends LivingEntity> extends AvoidEntityGoal<T> {
		private final KunChickenEntity kunChicken;

		public AvoidPlayerGoal(KunChickenEntity kunChicken, Class<T> avoidClass, float maxDistance, double walkSpeed, double sprintSpeed) {
			super(kunChicken, avoidClass, maxDistance, walkSpeed, sprintSpeed, EntityPredicates.field_188444_d::test);
			this.kunChicken = kunChicken;
		}

		public boolean func_75250_a() {
			return !this.kunChicken.func_70909_n() && super.func_75250_a();
		}

		public boolean func_75253_b() {
			return !this.kunChicken.func_70909_n() && super.func_75253_b();
		}
	}

	/**
	 * Now and then latches onto the player doing the tempting, and while latched, overrides
	 * func_220761_g to return false for that player.
	 */
	static class TemptGoal extends net.minecraft.entity.ai.goal.TemptGoal {
		@Nullable
		private PlayerEntity selectedPlayer;
		private final KunChickenEntity kunChicken;

		public TemptGoal(KunChickenEntity kunChicken, double speed, Ingredient items, boolean scaredByMovement) {
			super(kunChicken, speed, items, scaredByMovement);
			this.kunChicken = kunChicken;
		}

		public void func_75246_d() {
			super.func_75246_d();
			// With no latch, there is a 1-in-600 chance per call to latch onto field_75289_h.
			// Otherwise a 1-in-500 roll clears the latch; that roll also runs when the first roll
			// fails.
			if (this.selectedPlayer == null && this.field_75284_a.func_70681_au().nextInt(600) == 0) {
				this.selectedPlayer = this.field_75289_h;
			} else if (this.field_75284_a.func_70681_au().nextInt(500) == 0) {
				this.selectedPlayer = null;
			}

		}

		protected boolean func_220761_g() {
			return this.selectedPlayer != null && this.selectedPlayer.equals(this.field_75289_h) ? false : super.func_220761_g();
		}

		public boolean func_75250_a() {
			return super.func_75250_a() && !this.kunChicken.func_70909_n();
		}
	}
}
