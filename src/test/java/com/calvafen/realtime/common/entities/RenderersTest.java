package com.calvafen.realtime.common.entities;

import static com.calvafen.realtime.common.entities.type.EntitiesType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.common.entities.entity.CreeperBasicEntity;
import com.calvafen.realtime.common.entities.model.*;
import com.calvafen.realtime.common.entities.renderer.*;
import com.calvafen.realtime.common.inits.Items;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.layers.EnergyLayer;
import net.minecraft.client.renderer.entity.model.CodModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class RenderersTest {
    static EntityRendererManager manager;
    final World client = new World(true);

    @BeforeAll
    static void load() {
        ModLoader.load();
        manager = Minecraft.func_71410_x().func_175598_ae();
        RenderingRegistry.loadEntityRenderers(manager);
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> EntityRenderer<T> renderer(T e) {
        return (EntityRenderer<T>) manager.field_78729_o.get(e.func_200600_R());
    }

    static <T extends Entity> EntityRenderer.Drawn draw(T e, float partialTicks) {
        EntityRenderer.DRAWN.clear();
        renderer(e).func_225623_a_(e, 0F, partialTicks, new MatrixStack(), null, 0);
        return EntityRenderer.DRAWN.get(EntityRenderer.DRAWN.size() - 1);
    }

    static void assertScale(float xz, float y, float[] m) {
        assertArrayEquals(new float[] {xz, y, xz}, new float[] {m[0], m[5], m[10]}, 1e-5F);
    }

    @Test
    void eachRendererLibClientSetupRegistersBuildsWithItsModelShadowTextureAndScale() {
        Object[][] rows = {
                {LITTLE_SKELETON.get(), LittleSkeletonRenderer.class, LittleSkeletonModel.class, 0.15F, "little_skeleton", 0.35F},
                {LITTLE_ZOMBIE.get(), LittleZombieRenderer.class, LittleZombieModel.class, 0.15F, "little_zombie", 0.35F},
                {SKELETON_PLUS.get(), SkeletonPlusRenderer.class, SkeletonPlusModel.class, 0.15F, "skeleton_plus", 0.75F},
                {ZOMBIE_PLUS.get(), ZombiePlusRenderer.class, ZombiePlusModel.class, 0.5F, "zombie_plus", 0.5F},
                {MONSTER_CAT.get(), MonsterCatRenderer.class, MonsterCatModel.class, 0.4F, "monster_cat", 0.8F},
                {MONSTER_CHICKEN.get(), MonsterChickenRenderer.class, MonsterChickenModel.class, 0.3F, "monster_chicken", 1F},
                {KUN_CHICKEN.get(), KunChickenRenderer.class, KunChickenModel.class, 0.3F, "kun_chicken", 1F},
                {CREEPER_BASIC.get(), CreeperBasicRenderer.class, CreeperBasicModel.class, 0.15F, "creeper_basic", 1F},
                {LITTLE_FAST_CREEPER.get(), LittleFastCreeperRenderer.class, CreeperBasicModel.class, 0.15F, "little_fast_creeper", 0.35F},
                {ONE_HURT_CREEPER.get(), OneHurtCreeperRenderer.class, CreeperBasicModel.class, 3F, "one_hurt_creeper", 5F},
                {FISH_ENTITY.get(), FishRenderer.class, CodModel.class, 0.3F, "fish", 1F}};
        for (Object[] row : rows) {
            Entity e = ((EntityType<?>) row[0]).func_200721_a(client);
            EntityRenderer<Entity> r = renderer(e);
            String name = (String) row[4];
            assertEquals(row[1], r.getClass(), name);
            EntityModel<?> model = ((LivingRenderer<?, ?>) r).func_217764_d();
            assertEquals(row[2], model.getClass(), name);
            assertEquals(0F, model.getModelSize(), name);
            assertEquals((float) row[3], r.getShadowSize(), name);
            EntityRenderer.Drawn d = draw(e, 0F); // unswollen creepers: their base scale
            assertEquals(new ResourceLocation("realtime", "textures/entity/" + name + ".png"), d.texture(), name);
            assertScale((float) row[5], (float) row[5], d.matrix());
        }
        Entity pearl = SUPER_ENDER_PEARL_ENTITY.get().func_200721_a(client);
        assertInstanceOf(SpriteRenderer.class, renderer(pearl));
        draw(pearl, 0F);
        assertEquals(Items.SUPER_ENDER_PEARL.get(), ItemRenderer.RENDERED.get(ItemRenderer.RENDERED.size() - 1).stack().func_77973_b());
    }

    @Test
    void creepersScaleWithTheirSwelling() {
        float w = 1F + MathHelper.func_76126_a(100F) * 0.01F; // the wobble at full swelling
        // type, ticks to swelling 1, full scale XZ and Y, white flash one tick earlier (odd tenths flash)
        Object[][] rows = {{CREEPER_BASIC.get(), 28, 1.4F, 1.1F, 27F / 28}, {LITTLE_FAST_CREEPER.get(), 8, 0.75F, 0.45F, 0F},
                {ONE_HURT_CREEPER.get(), 28, 5.4F, 5.1F, 27F / 28}};
        for (Object[] row : rows) {
            CreeperBasicEntity c = (CreeperBasicEntity) ((EntityType<?>) row[0]).func_200721_a(client);
            c.setSwellDir(1);
            for (int i = 0; i < (int) row[1]; i++) {
                c.func_70071_h_();
            }
            EntityRenderer.Drawn full = draw(c, 1F); // swelling (maxSwell - 2) / (maxSwell - 2) = 1
            assertScale((float) row[2] * w, (float) row[3] / w, full.matrix());
            assertEquals(0F, full.overlayProgress());
            assertEquals((float) row[4], draw(c, 0F).overlayProgress(), 1e-6F);
        }
    }

    @Test
    void chargeLayerDrawsPoweredCreepersWithItsOwnModelTextureAndOffset() {
        CreeperBasicEntity c = CREEPER_BASIC.get().func_200721_a(client);
        EnergyLayer.DRAWN.clear();
        draw(c, 0.5F);
        assertTrue(EnergyLayer.DRAWN.isEmpty());
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74757_a("powered", true);
        c.func_70037_a(nbt);
        c.field_70173_aa = 100;
        draw(c, 0.5F);
        EnergyLayer.Drawn d = EnergyLayer.DRAWN.get(0);
        assertEquals(new ResourceLocation("realtime", "textures/entity/creeper_basic_armor.png"), d.texture());
        assertEquals(1.005F, d.offset(), 1e-5F);
        assertEquals(CreeperBasicModel.class, d.model().getClass());
        assertEquals(2F, d.model().getModelSize());
    }

    @Test
    void chickensFlapAngleFollowsFlapAndFlapSpeed() {
        for (EntityType<?> type : List.of(MONSTER_CHICKEN.get(), KUN_CHICKEN.get())) {
            Entity chicken = type.func_200721_a(client);
            chicken.field_70122_E = true;
            assertEquals(0F, draw(chicken, 0.5F).ageInTicks());
            chicken.field_70122_E = false;
            chicken.func_70071_h_(); // one airborne tick: flap 0 -> 1.8, flapSpeed 0 -> 1
            assertEquals((MathHelper.func_76126_a(0.9F) + 1F) * 0.5F, draw(chicken, 0.5F).ageInTicks(), 1e-6F);
        }
    }
}
