// Stand-in for Minecraft 1.16.5's Food (not the real class): only what this mod calls.
package net.minecraft.item;

public class Food {
    public static class Builder {
        public Food.Builder func_221456_a(int hunger) {
            return this;
        }

        public Food.Builder func_221455_b() {
            return this;
        }

        public Food func_221453_d() {
            return new Food();
        }
    }
}
