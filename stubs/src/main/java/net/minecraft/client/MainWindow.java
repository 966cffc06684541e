// Stand-in for Minecraft 1.16.5's MainWindow (not the real class): only what this mod calls.
package net.minecraft.client;

public final class MainWindow {
    private int scaledWidth;
    private int scaledHeight;

    public MainWindow(int scaledWidth, int scaledHeight) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
    }

    public int func_198107_o() {
        return scaledWidth;
    }

    public int func_198087_p() {
        return scaledHeight;
    }

    // Stand-in setter for tests: the scaled size the GUI sees.
    public void setScaledSize(int width, int height) {
        this.scaledWidth = width;
        this.scaledHeight = height;
    }
}
