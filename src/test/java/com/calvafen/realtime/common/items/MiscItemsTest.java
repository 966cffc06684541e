package com.calvafen.realtime.common.items;

import static com.calvafen.realtime.common.items.ToolItemsTest.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.common.entities.itementity.SuperEnderPearlEntity;
import com.calvafen.realtime.common.inits.Items;
import com.calvafen.realtime.common.items.foods.PlayerMeat;
import com.calvafen.realtime.common.items.misc.SuperEnderPearlItem;
import com.calvafen.realtime.common.items.tools.staff.EnderTeleportStaff;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class MiscItemsTest {
    @BeforeAll
    static void load() {
        ModLoader.load();
    }

    static ZombieEntity zombie(World w, double x, double z) {
        ZombieEntity e = new ZombieEntity(EntityType.field_200725_aD, w);
        e.func_70107_b(x, 64, z);
        w.func_217376_c(e);
        return e;
    }

    @Test
    void playerMeatGivesBackMaxHealth() {
        ServerWorld w = new ServerWorld();
        ServerPlayerEntity p = player(w, stack(Items.KNIFE));
        tick(p, 5);
        use(p);
        ItemStack meat = new ItemStack(Items.PLAYER_MEAT.get(), 2);
        p.func_184611_a(Hand.MAIN_HAND, meat);
        for (int eaten = 1; eaten <= 2; eaten++) {
            use(p);
            tick(p, 32);
            assertEquals(-2D + 2 * eaten, maxHealthModifier(p));
            assertEquals(2 - eaten, meat.func_190916_E());
        }
        assertEquals(22F, p.func_110138_aP());
        assertEquals(18F, p.func_110143_aJ(), "a player is not healed");

        ZombieEntity mob = zombie(w, 0, 0);
        mob.func_70606_j(10);
        PlayerMeat.mobHealthSet(mob, mob.func_110148_a(Attributes.field_233818_a_), 2);
        PlayerMeat.mobHealthSet(mob, mob.func_110148_a(Attributes.field_233818_a_), 2);
        assertEquals(12F, mob.func_110143_aJ());
        PlayerMeat.mobHealthSet(mob, mob.func_110148_a(Attributes.field_233818_a_), 6);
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
        ServerPlayerEntity p = player(w, s);
        assertEquals(ActionResultType.CONSUME, use(p), "nobody in range");
        assertTrue(all(w, SuperEnderPearlEntity.class).isEmpty());
        assertFalse(p.func_184811_cZ().func_185141_a(s.func_77973_b()));
        assertEquals(0, s.func_77952_i());

        ZombieEntity near = zombie(w, 3.5, -3.5), far = zombie(w, 8.5, 0.5);
        use(p);
        assertEquals(1, s.func_77952_i());
        tick(p, 19);
        assertTrue(p.func_184811_cZ().func_185141_a(s.func_77973_b()));
        tick(p, 1);
        assertFalse(p.func_184811_cZ().func_185141_a(s.func_77973_b()));
        Vector3d at = impact(w, all(w, SuperEnderPearlEntity.class).get(0));
        assertEquals(at, near.func_213303_ch());
        assertEquals(new Vector3d(8.5, 64, 0.5), far.func_213303_ch());

        EnderTeleportStaff staff = (EnderTeleportStaff) s.func_77973_b();
        Multimap<Attribute, AttributeModifier> main = staff.func_111205_h(EquipmentSlotType.MAINHAND);
        assertEquals(1D, main.get(Attributes.field_233823_f_).iterator().next().func_111164_d());
        assertEquals(1D, main.get(Attributes.field_233825_h_).iterator().next().func_111164_d());
        assertEquals(2, main.size());
        assertTrue(staff.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
        assertFalse(staff.func_195938_a(GRASS, w, p.func_233580_cy_(), p));
    }

    @Test
    void superEnderPearlSendsItsTargetAway() {
        ServerWorld w = new ServerWorld();
        ItemStack s = new ItemStack(Items.SUPER_ENDER_PEARL.get(), 3);
        SuperEnderPearlItem item = (SuperEnderPearlItem) s.func_77973_b();
        item.setEntity(null);
        ServerPlayerEntity p = player(w, s);
        ZombieEntity target = zombie(w, 9, 9);
        target.field_70143_R = 6;
        assertEquals(ActionResultType.CONSUME, use(p), "no target");
        assertFalse(s.func_196082_o().func_74764_b("flag"));
        PlayerEntity client = new PlayerEntity(new World(true));
        client.func_184611_a(Hand.MAIN_HAND, s);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(client, Hand.MAIN_HAND, target));
        use(p);
        assertFalse(s.func_196082_o().func_74764_b("flag"), "a client click sets no target");

        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(p, Hand.MAIN_HAND, target));
        use(p);
        assertTrue(s.func_77978_p().func_74767_n("flag"));
        assertTrue(all(w, SuperEnderPearlEntity.class).isEmpty());
        use(p);
        assertEquals(2, s.func_190916_E());
        assertTrue(p.func_184811_cZ().func_185141_a(item));
        tick(p, 99);
        assertTrue(p.func_184811_cZ().func_185141_a(item));
        tick(p, 1);
        assertFalse(p.func_184811_cZ().func_185141_a(item));
        SuperEnderPearlEntity pearl = all(w, SuperEnderPearlEntity.class).get(0);
        Vector3d at = impact(w, pearl);
        assertEquals(at, target.func_213303_ch());
        assertEquals(0F, target.field_70143_R);
        assertTrue(pearl.field_70128_L);
        assertEquals(ActionResultType.CONSUME, use(p), "the target is spent");

        p.field_71075_bZ.field_75098_d = true;
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(p, Hand.MAIN_HAND, target));
        use(p);
        use(p);
        assertEquals(1, all(w, SuperEnderPearlEntity.class).size());
        assertEquals(2, s.func_190916_E(), "creative keeps the stack");
    }
}
