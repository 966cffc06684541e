/*
 * Posts Forge events on MinecraftForge.EVENT_BUS and checks what the mod's handlers leave behind:
 * a ServerWorld's weather and day time, chat components on the client player, draw calls recorded
 * in Tessellator.DRAWN and AbstractGui.DRAWN, the FOV result, and the arm pose set on a renderer.
 * Weather answers come from the HttpServer that startWeather builds over a temporary JSON file,
 * which weather() rewrites before the ticks that should read it. PlayerEvent's static flags, the
 * recorded draw lists, the window size and the projected view are shared by all tests, so reset()
 * restores them after each one. Methods run in @Order order, so the weather test, the only one
 * with an order, runs first.
 */
package com.calvafen.realtime.common.events;

import static org.junit.jupiter.api.Assertions.*;

import com.calvafen.realtime.ModHost;
import com.calvafen.realtime.client.screen.magnifyingglass.MagnifyingGlassScreen;
import com.calvafen.realtime.common.inits.Items;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.*;
import java.time.LocalDateTime;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.renderer.BufferBuilder.*;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel.ArmPose;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.*;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.LogicalSide;
import org.junit.jupiter.api.*;

// Every server world tick may ask the weather service, so the whole class runs against the stand-in.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EventHandlersTest extends ModHost {
    /**
     * The weather test changes what the service reports by rewriting this file through weather().
     */
    static Path weatherFile;
    /**
     * Reassigned when the weather test stops and restarts the service, so stop() stops whichever
     * instance is running at the end.
     */
    static HttpServer server;
    final Minecraft mc = Minecraft.func_71410_x();
    /**
     * JUnit's default lifecycle makes a new test instance for each method, so each test gets its
     * own client player, built on a World constructed with true.
     */
    final ClientPlayerEntity player = new ClientPlayerEntity(new World(true));

    @BeforeAll
    static void startService() throws Exception {
        // The temp file has to exist before startWeather is handed its path.
        weatherFile = Files.createTempFile("weather", ".json");
        server = startWeather(weatherFile);
    }

    @AfterAll
    static void stop() throws Exception {
        stopWeather(server);
        Files.deleteIfExists(weatherFile);
    }

    @AfterEach
    void reset() {
        mc.field_71439_g = null;
        PlayerEvent.promptLineFlag = PlayerEvent.moveAxePromptLineFlag = false;
        mc.func_228018_at_().setScaledSize(427, 240);
        mc.field_71460_t.func_215316_n().setProjectedView(new Vector3d(0, 0, 0));
        Tessellator.DRAWN.clear();
        AbstractGui.DRAWN.clear();
    }

    /**
     * Returns the same event so a caller can read what the handlers wrote into it, as fov() does
     * with getNewfov().
     */
    static <E extends Event> E post(E event) {
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * Game time is set before the END-phase WorldTickEvent is posted, so handlers see the time the
     * test chose; that time decides the refresh ticks in the weather test. The side is CLIENT when
     * world.field_72995_K is true and SERVER otherwise.
     */
    static void tick(World world, long gameTime) {
        world.setGameTime(gameTime);
        post(new TickEvent.WorldTickEvent(world.field_72995_K ? LogicalSide.CLIENT : LogicalSide.SERVER, TickEvent.Phase.END, world));
    }

    static void weather(String text) throws Exception {
        // Copies stubs/weather.json, resolved against the working directory, into the served file,
        // with its quoted value "晴" replaced by text in quotes. Matching the quotes means only a
        // whole JSON string is swapped. Passing "晴" itself writes the template unchanged.
        Files.writeString(weatherFile, Files.readString(Path.of("stubs/weather.json")).replace("\"晴\"", "\"" + text + "\""));
    }

    static void assertWeather(ServerWorld w, String expected) {
        // Anything but "clear" counts as rain, and only "storm" adds thunder. The two timers are
        // expected as a 72000/0 pair: "storm" gives [true, true, 0, 72000] and "clear" gives
        // [false, false, 72000, 0]. These are matched in order against the four world values, with
        // expected as the failure message.
        boolean rain = !expected.equals("clear");
        assertEquals(List.of(rain, expected.equals("storm"), rain ? 0 : 72000, rain ? 72000 : 0),
                List.of(w.func_72896_J(), w.func_72911_I(), w.getClearWeatherTime(), w.getRainTime()), expected);
    }

    static ItemStack hold(PlayerEntity p, Item item, boolean using) {
        // Builds a new stack on every call and returns it, so callers can edit its tag or use it.
        // The use call on Hand.MAIN_HAND runs only when using is true, after the stack is placed.
        ItemStack stack = new ItemStack(item);
        p.func_184602_cy();
        p.func_184611_a(Hand.MAIN_HAND, stack);
        if (using) {
            p.func_184598_c(Hand.MAIN_HAND);
        }
        return stack;
    }

    @Test
    @Order(1) // must see the first server world tick of the JVM
    void weatherFollowsTheServiceForGuangzhouAndIsHeldEveryTick() throws Exception {
        ServerWorld w = new ServerWorld();
        weather("小雨");
        // As the first server world tick of the JVM, this one reads the service even though game
        // time 1 is not a multiple of 72000; later reads happen at 72000, 144000 and so on.
        tick(w, 1);
        assertWeather(w, "rain");
        weather("暴雨");
        tick(w, 2); // not a refresh tick: still the fetched rain
        assertWeather(w, "rain");
        w.func_241113_a_(0, 500, true, true); // thunder started in game
        // On the next tick the handler puts back the fetched rain, without the thunder the game
        // started.
        tick(w, 3);
        assertWeather(w, "rain");

        // Each pair is a text to serve and the state it must map to; the last text matches none of
        // the others and ends up clear.
        String[][] cases = {{"雷阵雨", "storm"}, {"小雪", "rain"}, {"晴", "clear"}, {"暴雪", "storm"}, {"冰雹?", "clear"}};
        // t steps by 72000, so each loop's first tick is a refresh tick and its t + 1 tick is not;
        // after five cases t is 360000.
        long t = 0;
        for (String[] c : cases) {
            weather(c[0]);
            tick(w, t += 72000);
            assertWeather(w, c[1]);
            w.func_241113_a_(0, 500, true, !c[1].equals("storm")); // changed in game
            tick(w, t + 1);
            assertWeather(w, c[1]);
        }
        weather("暴雨");
        tick(w, t += 72000);
        assertWeather(w, "storm");
        // With the service down, the next refresh comes back clear instead of keeping the last
        // fetched storm.
        server.stop(0);
        tick(w, t += 72000);
        assertWeather(w, "clear");
        // A fresh instance on the same file lets later tests and stop() find a running server.
        server = startWeather(weatherFile);
    }

    @Test
    void serverWorldTickSetsRealDayTimeAndLeavesClientWorld() {
        ServerWorld w = new ServerWorld();
        // The real clock can cross a tick boundary during the tick, so either bracketing value is
        // accepted.
        long before = realDayTime();
        tick(w, 5);
        long after = realDayTime();
        assertTrue(w.func_72820_D() == before || w.func_72820_D() == after, w.func_72820_D() + " vs " + after);
        World client = new World(true);
        // A client-side world keeps day time 0 after the same tick.
        tick(client, 5);
        assertEquals(0, client.func_72820_D());
    }

    static long realDayTime() {
        LocalDateTime n = LocalDateTime.now();
        // Maps the 86400 seconds of a day onto 24000 ticks (times 20, divided by 72, truncating),
        // shifted by -6000 so that real 06:00 is tick 0, then adds 24000 for each day of the year
        // already past. Noon on the second day of the year gives 43200 * 20 / 72 - 6000 + 24000 =
        // 30000.
        return n.toLocalTime().toSecondOfDay() * 20L / 72 - 6000 + (n.getDayOfYear() - 1) * 24000L;
    }

    @Test
    void loginSendsGreenThenGoldWelcome() {
        // The two components must arrive on player.messages in this order, green before gold.
        post(new ClientPlayerNetworkEvent.LoggedInEvent(player));
        assertEquals(List.of(new TranslationTextComponent("Welcome to Realtime mod").func_240699_a_(TextFormatting.GREEN),
                new TranslationTextComponent("The current real-time weather area is Guangzhou").func_240699_a_(TextFormatting.GOLD)),
                player.messages);
    }

    // Renders; each batch drawn is one green line, all of them spanning the bounds.
    static void assertFrame(int lines, double... bounds) {
        // Cleared first so that only batches from this one RenderWorldLastEvent are counted.
        Tessellator.DRAWN.clear();
        post(new RenderWorldLastEvent(new MatrixStack(), 0));
        assertEquals(lines, Tessellator.DRAWN.size());
        // The min corner starts huge and the max corner tiny, so the first vertex sets both.
        double[] box = {1e9, 1e9, 1e9, -1e9, -1e9, -1e9};
        for (Batch b : Tessellator.DRAWN) {
            // Every batch must be mode 1 holding exactly two vertices, which is one segment.
            assertEquals(List.of(1, 2), List.of(b.mode(), b.vertices().size()));
            for (Vertex v : b.vertices()) {
                assertEquals(List.of(0, 255, 0, 255), List.of(v.red(), v.green(), v.blue(), v.alpha()));
                double[] c = {v.x(), v.y(), v.z()};
                for (int i = 0; i < 3; i++) {
                    box[i] = Math.min(box[i], c[i]);
                    box[i + 3] = Math.max(box[i + 3], c[i]);
                }
            }
        }
        // With no lines the box is compared with itself, so bounds may be left out; otherwise
        // bounds lists min x, y, z and then max x, y, z.
        assertArrayEquals(lines > 0 ? bounds : box, box);
    }

    @Test
    void promptLinesFrameTheMoveToolsSelection() {
        ServerWorld w = new ServerWorld();
        ServerPlayerEntity sp = new ServerPlayerEntity(w);
        sp.func_70107_b(10.5, 64, 20.5);
        // The move pickaxe is used on the server player standing in block (10, 64, 20).
        hold(sp, Items.MOVE_PICKAXE.get(), false).func_77957_a(w, sp, Hand.MAIN_HAND);
        mc.field_71439_g = player;
        player.func_184611_a(Hand.MAIN_HAND, sp.func_184614_ca()); // the stack as synced to the client
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // minPos and maxPos lie 5 blocks out on x and z and 0 to 5 blocks up from (10, 64, 20),
        // which makes an 11 x 6 x 11 box.
        assertEquals(List.of(true, new BlockPos(5, 64, 15), new BlockPos(15, 69, 25)),
                List.of(PlayerEvent.promptLineFlag, PlayerEvent.minPos, PlayerEvent.maxPos));
        // Vertices come out relative to the projected view, and the far corner reaches one block
        // past maxPos. The min is (5-1, 64-2, 15-3) = (4, 62, 12) and the max is (16-1, 70-2,
        // 26-3) = (15, 68, 23).
        mc.field_71460_t.func_215316_n().setProjectedView(new Vector3d(1, 2, 3));
        assertFrame(124, 4, 62, 12, 15, 68, 23);

        ClientPlayerEntity other = new ClientPlayerEntity(player.field_70170_p);
        for (PlayerEntity p : List.of(sp, other)) { // the server's player and another player: the prompt stays
            hold(p, Items.KNIFE.get(), false);
            post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        }
        assertFrame(124, 4, 62, 12, 15, 68, 23);
        hold(player, Items.KNIFE.get(), false);
        // Only a tick of mc's own player holding another item ends the prompt, after which nothing
        // is drawn.
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertFrame(0);

        // A move axe whose tag has flag true and a pos frames that single block: (3, 70, -4) less
        // the view (1, 2, 3) gives (2, 68, -7) up to (3, 69, -6).
        hold(player, Items.MOVE_AXE.get(), false).func_196082_o().func_74757_a("flag", true);
        player.func_184614_ca().func_196082_o().func_218657_a("pos", NBTUtil.func_186859_a(new BlockPos(3, 70, -4)));
        post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertFrame(24, 2, 68, -7, 3, 69, -6);

        // Without a client player, nothing is drawn.
        mc.field_71439_g = null;
        assertFrame(0);
    }

    float fov(Item item, boolean using) {
        hold(player, item, using);
        // Starts the event from 1.0 and returns whatever value a handler set, which stays 1.0 if
        // none changed it.
        return post(new FOVUpdateEvent(player, 1.0F)).getNewfov();
    }

    @Test
    void zoomNarrowsTheViewWhileGunOrSpyglassIsUsed() {
        assertEquals(0.4F, fov(Items.GUN.get(), true));
        assertEquals(0.1F, fov(Items.SPYGLASS.get(), true));
        // Only a gun or spyglass in use narrows the view; a held but unused gun, or another item
        // in use, keeps 1.0.
        assertEquals(1.0F, fov(Items.GUN.get(), false));
        assertEquals(1.0F, fov(Items.PLAYER_MEAT.get(), true));
    }

    void overlay() {
        // Posts one RenderGameOverlayEvent that takes its size from the game window.
        post(new RenderGameOverlayEvent(new MatrixStack(), 0, mc.func_228018_at_()));
    }

    @Test
    void scopeOverlayDrawsTheScopeInABlackFrame() {
        mc.func_228018_at_().setScaledSize(400, 300);
        // With no client player, and then with an unused spyglass, nothing at all is drawn.
        overlay();
        mc.field_71439_g = player;
        hold(player, Items.SPYGLASS.get(), false);
        overlay();
        assertEquals(List.of(), AbstractGui.DRAWN);
        assertEquals(List.of(), Tessellator.DRAWN);

        // Gun in use, then spyglass in use: each overlay blits its own texture.
        hold(player, Items.GUN.get(), true);
        overlay();
        hold(player, Items.SPYGLASS.get(), true);
        overlay();
        // The 128 x 128 scope is centred: (400 - 128) / 2 = 136 and (300 - 128) / 2 = 86.
        assertEquals(List.of(new AbstractGui.Drawn("blit", MagnifyingGlassScreen.GUN_LOCATION, 136, 86, 0, 0, 128, 128),
                new AbstractGui.Drawn("blit", MagnifyingGlassScreen.LOCATION, 136, 86, 0, 0, 128, 128)), AbstractGui.DRAWN);
        assertEquals(2, Tessellator.DRAWN.size());
        List<Vertex> frame = Tessellator.DRAWN.get(0).vertices();
        // The first overlay's frame is a strip of 16 opaque black vertices. Its x values fall on
        // the screen edges and on 136 and 136 + 128 = 264; its y values fall on the screen edges
        // and on 86 and 214.
        assertEquals(List.of(5, 16), List.of(Tessellator.DRAWN.get(0).mode(), frame.size()));
        assertTrue(frame.stream().allMatch(v -> v.red() + v.green() + v.blue() == 0 && v.alpha() == 255));
        assertEquals(Set.of(0.0, 136.0, 264.0, 400.0), frame.stream().map(Vertex::x).collect(Collectors.toSet()));
        assertEquals(Set.of(0.0, 86.0, 214.0, 300.0), frame.stream().map(Vertex::y).collect(Collectors.toSet()));
        for (int i = 0; i + 2 < frame.size(); i++) { // no triangle of the strip reaches into the scope
            // Sample points step by 6 from just inside the scope's edges, over 137..263 and
            // 87..213, so none lies on a frame edge.
            for (int px = 137; px < 264; px += 6) {
                for (int py = 87; py < 214; py += 6) {
                    assertFalse(covers(frame.subList(i, i + 3), px, py), "triangle " + i + " at " + px + "," + py);
                }
            }
        }
    }

    /**
     * Sums the sign of each edge's cross product with the point. Only a point strictly inside,
     * under either winding, gets three equal signs and |sum| = 3; a point on an edge, or a flat
     * triangle, adds a 0. For (0,0), (10,0), (0,10) and point (1,1) the terms are 10, 80 and 10,
     * so the sum is 3.
     */
    static boolean covers(List<Vertex> t, double px, double py) {
        int sides = 0;
        for (int k = 0; k < 3; k++) {
            Vertex a = t.get(k), b = t.get((k + 1) % 3);
            sides += (int) Math.signum((b.x() - a.x()) * (py - a.y()) - (b.y() - a.y()) * (px - a.x()));
        }
        return Math.abs(sides) == 3;
    }

    ArmPose armPose(Item item, boolean using) {
        hold(player, item, using);
        // A new renderer for each call, so the pose read back comes from this event alone.
        PlayerRenderer renderer = new PlayerRenderer(mc.func_175598_ae());
        post(new RenderPlayerEvent.Pre(player, renderer, 0, new MatrixStack(), null, 0));
        return renderer.func_217764_d().field_187076_m;
    }

    @Test
    void armPoseIsBowWhileGunOrSpyglassIsUsed() {
        assertEquals(ArmPose.BOW_AND_ARROW, armPose(Items.GUN.get(), true));
        assertEquals(ArmPose.BOW_AND_ARROW, armPose(Items.SPYGLASS.get(), true));
        // Only use counts: a held gun that is not in use leaves ArmPose.EMPTY.
        assertEquals(ArmPose.EMPTY, armPose(Items.GUN.get(), false));
    }
}
