// Stand-in for Minecraft 1.16.5's CooldownTracker (not the real class): only what this mod calls.
// (The game keeps it in net.minecraft.util; the mod only reaches it through PlayerEntity.func_184811_cZ().)
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int ticks;

    // hasCooldown
    public boolean func_185141_a(Item item) {
        return this.func_185143_a(item, 0.0F) > 0.0F;
    }

    // getCooldown: the share of the cooldown still left, 1 when just set, 0 when over
    public float func_185143_a(Item item, float partialTicks) {
        int[] c = this.cooldowns.get(item);
        if (c == null) {
            return 0.0F;
        }
        float total = (float) (c[1] - c[0]);
        float left = (float) c[1] - ((float) this.ticks + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void func_185144_a() {
        ++this.ticks;
        Iterator<int[]> it = this.cooldowns.values().iterator();
        while (it.hasNext()) {
            if (it.next()[1] <= this.ticks) {
                it.remove();
            }
        }
    }

    // setCooldown
    public void func_185145_a(Item item, int ticks) {
        this.cooldowns.put(item, new int[] {this.ticks, this.ticks + ticks});
    }
}
