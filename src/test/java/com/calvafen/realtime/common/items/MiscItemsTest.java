/*
 * Exercises PLAYER_MEAT, ENDER_TELEPORT_STAFF and SUPER_ENDER_PEARL, each on a fresh ServerWorld.
 * It reuses ToolItemsTest's player, stack, use, impact and healthModifier helpers and ModHost's
 * place, all and tick. Zombies are placed at y 64 beside the player that player() puts at (0.5,
 * 64, 0.5), and entity clicks are posted as PlayerInteractEvent.EntityInteract. Pearl landings are
 * forced with impact(), so each teleport is checked against the exact point where the pearl stood
 * when it hit.
 */
package com.calvafen.realtime.common.items;

import static com.calvafen.realtime.common.items.ToolItemsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.ModHost;
import com.calvafen.realtime.common.entities.itementity.SuperEnderPearlEntity;
import com.calvafen.realtime.common.entities.type.EntitiesType;
import com.calvafen.realtime.common.inits.Items;
import com.calvafen.realtime.common.items.foods.PlayerMeat;
import com.calvafen.realtime.common.items.misc.SuperEnderPearlItem;
import java.util.*;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.*;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.*;

class MiscItemsTest extends ModHost {
    static ZombieEntity zombie(World w, double x, double z) {
        return place(w, new ZombieEntity(EntityType.field_200725_aD, w), x, 64, z);
    }

    static void click(PlayerEntity p, ZombieEntity target) {
        // Clicks with the main hand. Whether the item records a target depends on p's world, as
        // the pearl test shows with a client-side player.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(p, Hand.MAIN_HAND, target));
    }

    @Test
    void playerMeatGivesBackMaxHealth() {
        ServerWorld w = new ServerWorld();
        ServerPlayerEntity p = player(w, stack(Items.KNIFE));
        // The knife use first cuts the modifier to -2 (max health 18), so the meat has something
        // to give back.
        use(p);
        ItemStack meat = new ItemStack(Items.PLAYER_MEAT.get(), 2);
        p.func_184611_a(Hand.MAIN_HAND, meat);
        // Each meat raises the modifier by 2, from -2 to 0 and then to 2, and takes one item from
        // the stack of 2.
        for (int eaten = 1; eaten <= 2; eaten++) {
            use(p);
            tick(p, 32);
            assertEquals(2 * eaten - 2D, healthModifier(p));
            assertEquals(2 - eaten, meat.func_190916_E());
        }
        // Max health ends at 22 while current health stays at 18.
        assertEquals(22F, p.func_110138_aP());
        assertEquals(18F, p.func_110143_aJ(), "a player is not healed");

        ZombieEntity mob = zombie(w, 0, 0);
        ModifiableAttributeInstance health = mob.func_110148_a(Attributes.field_233818_a_);
        mob.func_70606_j(10);
        // Starting from 10, calls with 2 and then 6 leave 16. That is 10 plus the last amount, not
        // plus both (which would be 18).
        PlayerMeat.mobHealthSet(mob, health, 2);
        PlayerMeat.mobHealthSet(mob, health, 6);
        assertEquals(16F, mob.func_110143_aJ());

        List<ITextComponent> tip = new ArrayList<>();
        Items.PLAYER_MEAT.get().func_77624_a(meat, w, tip, null);
        assertEquals(List.of(new TranslationTextComponent("realtime.effect_text").func_240699_a_(TextFormatting.AQUA)
                .func_230529_a_(new TranslationTextComponent("realtime.player_meat_effect_text"))), tip);
        assertEquals(Rarity.UNCOMMON, Items.PLAYER_MEAT.get().func_77613_e(meat));
    }

    @Test
    void enderTeleportStaffThrowsThoseAroundAway() {
        ServerWorld w = new ServerWorld();
        ItemStack s = stack(Items.ENDER_TELEPORT_STAFF);
        Item staff = s.func_77973_b();
        ServerPlayerEntity p = player(w, s);
        // With nobody in range, the use gives CONSUME, starts no cooldown and leaves func_77952_i
        // at 0.
        assertEquals(ActionResultType.CONSUME, use(p), "nobody in range");
        assertFalse(p.func_184811_cZ().func_185141_a(staff));
        assertEquals(0, s.func_77952_i());

        // Measured from the player, near sits at offset (3, -4) and is thrown away; far, 8 blocks
        // out on x, stays where it was put.
        ZombieEntity near = zombie(w, 3.5, -3.5), far = zombie(w, 8.5, 0.5);
        use(p);
        assertEquals(1, s.func_77952_i());
        // The cooldown lasts exactly 20 ticks: it is still on after 19 and gone after the 20th.
        tick(p, 19);
        assertTrue(p.func_184811_cZ().func_185141_a(staff));
        tick(p, 1);
        assertFalse(p.func_184811_cZ().func_185141_a(staff));
        // The near zombie ends up where the only thrown pearl was when it hit.
        assertEquals(impact(w, all(w, SuperEnderPearlEntity.class).get(0)), near.func_213303_ch());
        assertEquals(new Vector3d(8.5, 64, 0.5), far.func_213303_ch());

        // The main-hand modifiers carry 1.0 on each of the two attributes; the off hand gets none.
        var main = staff.func_111205_h(EquipmentSlotType.MAINHAND);
        assertEquals(1D, main.get(Attributes.field_233823_f_).iterator().next().func_111164_d());
        assertEquals(1D, main.get(Attributes.field_233825_h_).iterator().next().func_111164_d());
        assertTrue(staff.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
        assertFalse(staff.func_195938_a(GRASS, w, p.func_233580_cy_(), p));
    }

    @Test
    void superEnderPearlSendsItsTargetAway() {
        ServerWorld w = new ServerWorld();
        ItemStack s = new ItemStack(Items.SUPER_ENDER_PEARL.get(), 3);
        SuperEnderPearlItem item = (SuperEnderPearlItem) s.func_77973_b();
        ServerPlayerEntity p = player(w, s);
        ZombieEntity target = zombie(w, 9, 9);
        // Fall distance 6 is set so the test can check that the teleport clears it.
        target.field_70143_R = 6;
        PlayerEntity client = new PlayerEntity(new World(true));
        client.func_184611_a(Hand.MAIN_HAND, s);
        // A click from a player in a client-side world records nothing, so the next server use has
        // no target: it gives CONSUME and sets no "flag".
        click(client, target);
        assertEquals(ActionResultType.CONSUME, use(p), "no target (a client click sets none)");
        assertFalse(s.func_196082_o().func_74764_b("flag"));

        click(p, target);
        ServerPlayerEntity q = player(w, new ItemStack(item));
        ZombieEntity other = zombie(w, -9, 9);
        click(q, other); // another player's target is that player's own
        // The first use after a click only sets "flag" and throws nothing; the second throws and
        // uses one of the three pearls.
        use(p);
        assertTrue(s.func_77978_p().func_74767_n("flag"));
        assertTrue(all(w, SuperEnderPearlEntity.class).isEmpty());
        use(p);
        assertEquals(2, s.func_190916_E());
        // The pearl's cooldown is 100 ticks: still on after 99, gone after 100.
        tick(p, 99);
        assertTrue(p.func_184811_cZ().func_185141_a(item));
        tick(p, 1);
        assertFalse(p.func_184811_cZ().func_185141_a(item));
        SuperEnderPearlEntity pearl = all(w, SuperEnderPearlEntity.class).get(0);
        // The target lands at the impact point with fall distance 0, and the pearl is dead
        // afterwards.
        assertEquals(impact(w, pearl), target.func_213303_ch());
        assertEquals(0F, target.field_70143_R);
        assertTrue(pearl.field_70128_L);
        // q's two uses send q's own target, not p's.
        use(q);
        use(q);
        assertEquals(impact(w, all(w, SuperEnderPearlEntity.class).get(0)), other.func_213303_ch());

        // In creative mode the same click and two uses throw a pearl but leave the stack count at
        // 2.
        p.field_71075_bZ.field_75098_d = true;
        click(p, target);
        use(p);
        use(p);
        assertEquals(1, all(w, SuperEnderPearlEntity.class).size());
        assertEquals(2, s.func_190916_E(), "creative keeps the stack");

        // one made by its type, as a saved world loads a pearl in flight, is gone after its hit
        SuperEnderPearlEntity loaded = place(w, EntitiesType.SUPER_ENDER_PEARL_ENTITY.get().func_200721_a(w), 0.5, 80, 20.5);
        // This pearl was made by its type with no thrower, yet the hit still ends it.
        impact(w, loaded);
        assertTrue(loaded.field_70128_L);
    }
}
