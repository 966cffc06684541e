// Stand-in for Minecraft 1.16.5's DifficultyInstance (not the real class): only what this mod calls.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty difficulty;
    private final long worldTime;
    private final long chunkInhabitedTime;
    private final float moonPhaseFactor;

    public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.difficulty = difficulty;
        this.worldTime = worldTime;
        this.chunkInhabitedTime = chunkInhabitedTime;
        this.moonPhaseFactor = moonPhaseFactor;
    }

}
