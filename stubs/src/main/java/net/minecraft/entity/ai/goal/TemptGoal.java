// Stand-in for Minecraft 1.16.5's TemptGoal (not the real class): only what this mod calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.Hand;

public class TemptGoal extends Goal {
    protected final CreatureEntity field_75284_a;
    protected PlayerEntity field_75289_h;
    public final double speed;
    public final Ingredient temptItem;
    public final boolean scaredByPlayerMovement;
    private double lastPlayerX;
    private double lastPlayerY;
    private double lastPlayerZ;
    private int delayTemptCounter;

    public TemptGoal(CreatureEntity creature, double speed, Ingredient temptItem, boolean scaredByPlayerMovement) {
        this(creature, speed, scaredByPlayerMovement, temptItem);
    }

    public TemptGoal(CreatureEntity creature, double speed, boolean scaredByPlayerMovement, Ingredient temptItem) {
        this.field_75284_a = creature;
        this.speed = speed;
        this.temptItem = temptItem;
        this.scaredByPlayerMovement = scaredByPlayerMovement;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    public boolean func_75250_a() {
        if (this.delayTemptCounter > 0) {
            --this.delayTemptCounter;
            return false;
        }
        this.field_75289_h = Goal.nearest(this.field_75284_a, PlayerEntity.class, 10.0D, this::isTempting);
        return this.field_75289_h != null;
    }

    protected boolean isTempting(PlayerEntity player) {
        return this.temptItem.test(player.func_184586_b(Hand.MAIN_HAND)) || this.temptItem.test(player.func_184586_b(Hand.OFF_HAND));
    }

    protected boolean func_220761_g() {
        return this.scaredByPlayerMovement;
    }

    public boolean func_75253_b() {
        // The real goal also stops on head turns over 5 degrees and re-saves the player's spot
        // while 6 or more blocks off; here the spot is saved only at start, so moving while far
        // still ends the goal once near.
        if (this.field_75289_h != null && this.func_220761_g() && this.field_75284_a.func_70068_e(this.field_75289_h) < 36.0D) {
            double dx = this.field_75289_h.func_226277_ct_() - this.lastPlayerX;
            double dy = this.field_75289_h.func_226278_cu_() - this.lastPlayerY;
            double dz = this.field_75289_h.func_226281_cx_() - this.lastPlayerZ;
            if (dx * dx + dy * dy + dz * dz > 0.01D) {
                return false;
            }
        }
        return this.func_75250_a();
    }

    public void func_75249_e() {
        this.lastPlayerX = this.field_75289_h.func_226277_ct_();
        this.lastPlayerY = this.field_75289_h.func_226278_cu_();
        this.lastPlayerZ = this.field_75289_h.func_226281_cx_();
    }

    public void func_75251_c() {
        this.field_75289_h = null;
        this.field_75284_a.func_70661_as().func_75499_g();
        this.delayTemptCounter = 100;
    }

    public void func_75246_d() {
        if (this.field_75289_h == null) {
            return;
        }
        this.field_75284_a.func_70671_ap().func_75651_a(this.field_75289_h, 30.0F, 30.0F);
        if (this.field_75284_a.func_70068_e(this.field_75289_h) < 6.25D) {
            this.field_75284_a.func_70661_as().func_75499_g();
        } else {
            this.field_75284_a.func_70661_as().func_75497_a(this.field_75289_h, this.speed);
        }
    }
}
