/*
 * Ties each server world's clock and weather to outside data on every world tick. RealTime
 * computes a time value from RealWorldTimeData and hands it to the world. It fetches the weather
 * on the first server world tick and again whenever the world's tick count is a multiple of
 * weatherRoundTick, then lets RainTick push the world back to the fetched state. The fetched
 * result is kept in the static rain and thundering flags, which all server worlds share, so the
 * latest fetch decides for every world.
 */
package com.calvafen.realtime.common.events;

import com.calvafen.realtime.common.data.RealWorldTimeData;
import com.calvafen.realtime.common.data.RealWorldWeatherData;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realtime")
public class Events {
    /**
     * At most one of rain and thundering is true at a time; both false means clear weather.
     */
    private static boolean rain = false;
    private static boolean thundering = false;
    /**
     * begin is cleared on the first server world tick, so the first fetch happens once per run,
     * not once per world.
     */
    private static boolean begin = true;
    private static int weatherRoundTick = 72000;//更新天气最大滴答时

    @SubscribeEvent
    public static void RealTime(TickEvent.WorldTickEvent event) {
        World world = event.world;
        long gameOneDayTick = 24000L;//游戏中一天的滴答时
        int multiple = 72;//更新时间几倍滴答时更新一次
        if (world instanceof ServerWorld) {
            long gameTick = world.func_82737_E();//当前游戏刻
            // Example: if getTimeToTick() returns 864000 and getDays() returns 1, this gives
            // 864000 / 72 = 12000, minus 432000 / 72 = 6000, plus 24000, which is 30000. Both
            // divisions are integer divisions, so remainders below 72 are dropped.
            long gameDay = ((RealWorldTimeData.getTimeToTick() / multiple) - (432000 / multiple))
                    + RealWorldTimeData.getDays() * gameOneDayTick;
            ServerWorld serverworld = (ServerWorld) world;
            serverworld.func_241114_a_(gameDay);
            if (begin) {
                begin = false;
                worldRainSet(serverworld);
            }
            // This check comes after the begin branch. On a tick that is both the first one and a
            // multiple of 72000, such as tick 0, the weather is fetched twice.
            if (gameTick % weatherRoundTick == 0) {
                worldRainSet(serverworld);
            }
            RainTick(serverworld);
        }
    }

    private static void worldRainSet(ServerWorld world) {
        String weather = RealWorldWeatherData.GetWeather("https://restapi.amap.com/v3/weather/weatherInfo?extensions=base&city=440100&key=YOUR_AMAP_API_KEY");
        // Any string not listed reaches the default label, which shares the clear group, so an
        // unknown reply sets clear weather. The haze strings fall in the rain group.
        switch (weather) {
            case "晴":
            case "少云":
            case "晴间多云":
            case "多云":
            case "阴":
            case "有风":
            case "平静":
            case "微风":
            case "和风":
            case "清风":
            case "强风/劲风":
            case "疾风":
            case "大风":
            case "烈风":
            default:
                world.func_241113_a_(weatherRoundTick, 0, false, false);
                rain = false;
                thundering = false;
                break;

            case "霾":
            case "中度霾":
            case "重度霾":
            case "严重霾":
            case "阵雨":
            case "中雨":
            case "大雨":
            case "毛毛雨/细雨":
            case "雨":
            case "小雨-中雨":
            case "中雨-大雨":
            case "雨雪天气":
            case "雨夹雪":
            case "阵雨夹雪":
            case "冻雨":
            case "雪":
            case "阵雪":
            case "小雪":
            case "中雪":
            case "大雪":
            case "小雪-中雪":
            case "中雪-大雪":
            case "小雨":
                world.func_241113_a_(0, weatherRoundTick, true, false);
                rain = true;
                thundering = false;
                break;

            case "风暴":
            case "狂爆风":
            case "飓风":
            case "热带风暴":
            case "雷阵雨":
            case "雷阵雨并伴有冰雹":
            case "大暴雨":
            case "特大暴雨":
            case "强阵雨":
            case "强雷阵雨":
            case "极端降雨":
            case "大雨-暴雨":
            case "暴雨-大暴雨":
            case "大暴雨-特大暴雨":
            case "暴雪":
            case "大雪-暴雪":
            case "暴雨":
                world.func_241113_a_(0, weatherRoundTick, true, true);
                // For a storm, rain stays false, so RainTick recognises this state by thundering
                // alone.
                rain = false;
                thundering = true;
                break;
        }
    }

    /**
     * Runs on every server world tick, after any fetch. It calls func_241113_a_ only when the
     * world's state disagrees with the flags, and it reuses the arguments worldRainSet gave for
     * the stored state. When a storm is stored, rain is false, so the second check reissues the
     * storm call on every tick where func_72896_J is true.
     */
    private static void RainTick(ServerWorld world) {
        /* 世界在打雷但实时天气不是雷暴时，恢复为实时天气 */
        if (world.func_72911_I() && (!thundering)) {
            if (rain) {
                world.func_241113_a_(0, weatherRoundTick, true, false);
            } else {
                world.func_241113_a_(weatherRoundTick, 0, false, false);
            }
        }
        /* 世界在下雨但实时天气不是雨天时，恢复为实时天气 */
        if (world.func_72896_J() && (!rain)) {
            if (thundering) {
                world.func_241113_a_(0, weatherRoundTick, true, true);
            } else {
                world.func_241113_a_(weatherRoundTick, 0, false, false);
            }
        }
        // Covers the case the first two checks leave open when both flags are false: if either
        // world check is true, the world is reset to clear.
        if ((world.func_72896_J() || world.func_72911_I()) && (!rain) && (!thundering)) {
            world.func_241113_a_(weatherRoundTick, 0, false, false);
        }
    }
}
