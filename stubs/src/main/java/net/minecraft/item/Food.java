// Stand-in for Minecraft 1.16.5's Food (not the real class): only what this mod calls.
package net.minecraft.item;

public class Food {
    private final int value;
    private final float saturation;
    private final boolean meat;
    private final boolean canEatWhenFull;
    private final boolean fastToEat;

    private Food(int value, float saturation, boolean meat, boolean canEatWhenFull, boolean fastToEat) {
        this.value = value;
        this.saturation = saturation;
        this.meat = meat;
        this.canEatWhenFull = canEatWhenFull;
        this.fastToEat = fastToEat;
    }





    public boolean func_221465_e() {
        return this.fastToEat;
    }

    public static class Builder {
        private int value;
        private float saturation;
        private boolean meat;
        private boolean alwaysEdible;
        private boolean fastToEat;

        public Food.Builder func_221456_a(int hunger) {
            this.value = hunger;
            return this;
        }



        public Food.Builder func_221455_b() {
            this.alwaysEdible = true;
            return this;
        }


        public Food func_221453_d() {
            return new Food(this.value, this.saturation, this.meat, this.alwaysEdible, this.fastToEat);
        }
    }
}
