/*
 * Checks the client renderers for the mod's entities: each one's model, shadow size, texture and
 * scale, how creeper scale follows swelling, the powered creeper's charge layer, and the flap
 * value chickens pass on. Renderers are loaded once into the shared manager, and entities are
 * created in a client World without being placed. Each draw leaves a record in a static list of
 * entity draws, charge-layer draws or item renders, which the tests read from its end.
 */
package com.calvafen.realtime.common.entities;

import static com.calvafen.realtime.common.entities.type.EntitiesType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.ModHost;
import com.calvafen.realtime.common.entities.entity.CreeperBasicEntity;
import com.calvafen.realtime.common.entities.model.*;
import com.calvafen.realtime.common.inits.Items;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.EnergyLayer;
import net.minecraft.client.renderer.entity.model.*;
import net.minecraft.entity.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import org.junit.jupiter.api.*;

class RenderersTest extends ModHost {
    static final EntityRendererManager MANAGER = Minecraft.func_71410_x().func_175598_ae();
    final World client = new World(true);

    @BeforeAll
    static void loadRenderers() {
        // Runs once for the class, before any test looks a renderer up.
        RenderingRegistry.loadEntityRenderers(MANAGER);
    }

    @SuppressWarnings("unchecked")
    Entity create(Object type) {
        // Rows hold registry objects as Object, so the cast restores the type; only the raw class
        // is checked at run time.
        return ((RegistryObject<EntityType<?>>) type).get().func_200721_a(client);
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> EntityRenderer<T> renderer(T e) {
        // Looks the renderer up by entity type; a type without one gives null.
        return (EntityRenderer<T>) MANAGER.field_78729_o.get(e.func_200600_R());
    }

    static <T extends Entity> EntityRenderer.Drawn draw(T e, float partialTicks) {
        // Renders at yaw 0 with a fresh MatrixStack, so the recorded matrix carries only this
        // draw's transforms, then returns this draw's record from the end of the list.
        renderer(e).func_225623_a_(e, 0F, partialTicks, new MatrixStack(), null, 0);
        return EntityRenderer.DRAWN.get(EntityRenderer.DRAWN.size() - 1);
    }

    static void assertScale(float xz, float y, float[] m) {
        // Indices 0, 5 and 10 are the diagonal of the 4x4 matrix, which holds its x, y and z scale
        // when nothing is rotated.
        assertArrayEquals(new float[] {xz, y, xz}, new float[] {m[0], m[5], m[10]}, 1e-5F);
    }

    @Test
    void eachRendererBuildsWithItsModelShadowTextureAndScale() {
        // Each row holds the entity type, model class, shadow size, and the scale used on all
        // three axes.
        Object[][] rows = {{LITTLE_SKELETON, LittleSkeletonModel.class, 0.15F, 0.35F}, {LITTLE_ZOMBIE, LittleZombieModel.class, 0.15F, 0.35F},
                {SKELETON_PLUS, SkeletonPlusModel.class, 0.15F, 0.75F}, {ZOMBIE_PLUS, ZombiePlusModel.class, 0.5F, 0.5F},
                {MONSTER_CAT, MonsterCatModel.class, 0.4F, 0.8F}, {MONSTER_CHICKEN, MonsterChickenModel.class, 0.3F, 1F},
                {KUN_CHICKEN, KunChickenModel.class, 0.3F, 1F}, {CREEPER_BASIC, CreeperBasicModel.class, 0.15F, 1F},
                {LITTLE_FAST_CREEPER, CreeperBasicModel.class, 0.15F, 0.35F}, {ONE_HURT_CREEPER, CreeperBasicModel.class, 3F, 5F},
                {FISH_ENTITY, CodModel.class, 0.3F, 1F}};
        for (Object[] row : rows) {
            Entity e = create(row[0]);
            String name = e.func_200600_R().getRegistryName().func_110623_a();
            EntityModel<?> model = ((LivingRenderer<?, ?>) renderer(e)).func_217764_d();
            assertEquals(row[1], model.getClass(), name);
            // Body models are built at size 0, unlike the charge layer's size 2.
            assertEquals(0F, model.getModelSize());
            assertEquals((float) row[2], renderer(e).getShadowSize(), name);
            EntityRenderer.Drawn d = draw(e, 0F); // creepers unswollen
            // Texture files are named after the registry path with any _entity removed.
            assertEquals(new ResourceLocation("realtime", "textures/entity/" + name.replace("_entity", "") + ".png"), d.texture());
            assertScale((float) row[3], (float) row[3], d.matrix());
        }
        // The pearl is drawn as an item, so the check reads the last item render instead of an
        // entity draw.
        draw(create(SUPER_ENDER_PEARL_ENTITY), 0F);
        assertEquals(Items.SUPER_ENDER_PEARL.get(), ItemRenderer.RENDERED.get(ItemRenderer.RENDERED.size() - 1).stack().func_77973_b());
    }

    @Test
    void creepersScaleWithTheirSwelling() {
        float w = 1F + MathHelper.func_76126_a(100F) * 0.01F; // wobble at full swelling
        // type, ticks to swelling 1, full scale XZ and Y
        Object[][] rows = {{CREEPER_BASIC, 28, 1.4F, 1.1F}, {LITTLE_FAST_CREEPER, 8, 0.75F, 0.45F}, {ONE_HURT_CREEPER, 28, 5.4F, 5.1F}};
        for (Object[] row : rows) {
            Entity c = create(row[0]);
            ((CreeperBasicEntity) c).setSwellDir(1);
            for (int i = 0; i < (int) row[1]; i++) c.func_70071_h_();
            // The wobble widens x and z and flattens y by the same factor.
            assertScale((float) row[2] * w, (float) row[3] / w, draw(c, 1F).matrix());
        }
    }

    @Test
    void chargeLayerDrawsPoweredCreepersWithItsOwnModelTextureAndOffset() {
        CreeperBasicEntity c = CREEPER_BASIC.get().func_200721_a(client);
        EnergyLayer.DRAWN.clear();
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74757_a("powered", true);
        // Powers the creeper by loading a powered flag into it.
        c.func_70037_a(nbt);
        c.field_70173_aa = 100;
        draw(c, 0.5F);
        EnergyLayer.Drawn d = EnergyLayer.DRAWN.get(0);
        assertEquals(new ResourceLocation("realtime", "textures/entity/creeper_basic_armor.png"), d.texture());
        // 1.005 is the 100 set above plus the 0.5 partial tick, times 0.01.
        assertEquals(1.005F, d.offset(), 1e-5F);
        assertEquals(CreeperBasicModel.class, d.model().getClass());
        assertEquals(2F, d.model().getModelSize());
    }

    @Test
    void chickensFlapAngleFollowsFlapAndFlapSpeed() {
        for (Entity chicken : List.of(create(MONSTER_CHICKEN), create(KUN_CHICKEN))) {
            // An untouched chicken has flap and flapSpeed 0, so the value passed is 0.
            assertEquals(0F, draw(chicken, 0.5F).ageInTicks());
            chicken.func_70071_h_(); // one airborne tick: flap 0 -> 1.8, flapSpeed 0 -> 1
            // At partial tick 0.5, flap is 0.9, halfway from 0 to 1.8, and flapSpeed is 0.5,
            // giving (sin 0.9 + 1) times 0.5.
            assertEquals((MathHelper.func_76126_a(0.9F) + 1F) * 0.5F, draw(chicken, 0.5F).ageInTicks(), 1e-6F);
        }
    }
}
