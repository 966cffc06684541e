package com.calvafen.realtime.common.items;

import com.calvafen.realtime.common.data.RealWorldHttpData;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class TestItem extends Item {
    public TestItem(Properties properties) {
        super(properties);
    }


    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity playerEntity, Hand hand) {

        // The request waits on the network, so it runs off the game thread.
        CompletableFuture.runAsync(() -> {
            String data = RealWorldHttpData.doGet("https://restapi.amap.com/v3/weather/weatherInfo?city=440100&key=YOUR_AMAP_API_KEY");

            String[] datas = data.split(",");

            // Positions come from a plain comma split of the response. An error reply, with fewer
            // than eight fields or an eighth field without a value after a colon, prints nothing.
            if (datas.length < 8 || datas[7].split(":").length < 2) {
                return;
            }
            String[] keyAndValue = datas[7].split(":");

            System.out.println(Arrays.toString(datas));
            System.out.println(datas.length);


            System.out.println(datas[7]);
            System.out.println(keyAndValue[1]);
        });




        return super.func_77659_a(world, playerEntity, hand);
    }
}
