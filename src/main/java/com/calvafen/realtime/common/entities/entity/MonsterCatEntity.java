/*
 * A hostile MonsterEntity with its own goal list, attribute values and sound hooks. Melee attacks
 * run through CatAttackGoal, and two NearestAttackableTargetGoal entries choose players or iron
 * golems as targets. createAttributes supplies the base stat values, and both constructors end
 * with field_70728_aV set to 40.
 */
package com.calvafen.realtime.common.entities.entity;

import com.calvafen.realtime.common.entities.ai.CatAttackGoal;
import com.calvafen.realtime.common.entities.type.EntitiesType;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class MonsterCatEntity extends MonsterEntity{

    public MonsterCatEntity(EntityType<? extends MonsterCatEntity> p_i48553_1_, World world) {
        super(p_i48553_1_, world);
        this.field_70728_aV = 40;
    }

    /**
     * Resolves the EntityType through EntitiesType.MONSTER_CAT.get() instead of taking it as an
     * argument, then runs the main constructor.
     */
    public MonsterCatEntity(World world) {
        this(EntitiesType.MONSTER_CAT.get(), world);
    }

    /**
     * SwimGoal at priority 1 sits ahead of CatAttackGoal at 2, which gets speed 1.0 and a false
     * flag. Wandering is at 7, and both look goals share 8. The target list puts PlayerEntity (2)
     * ahead of IronGolemEntity (3), and both target goals pass true as their third argument.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new CatAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 10.0F));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
    }

    /**
     * Starts from func_234295_eP_ and sets four Attributes entries to 10, 5, 0.3 and 16 in turn.
     */
    public static AttributeModifierMap.MutableAttribute createAttributes(){
        return func_234295_eP_()
                .func_233815_a_(Attributes.field_233826_i_, 10D)
                .func_233815_a_(Attributes.field_233823_f_, 5D)
                .func_233815_a_(Attributes.field_233821_d_, 0.3D)
                .func_233815_a_(Attributes.field_233818_a_, 16.0D);
    }

    /**
     * The sound hooks return fixed SoundEvents constants, and the DamageSource argument of
     * func_184601_bQ is ignored.
     */
    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187636_O;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187642_Q;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187639_P;
    }
}
