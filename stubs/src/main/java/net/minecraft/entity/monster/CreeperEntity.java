// Stand-in for Minecraft 1.16.5's CreeperEntity (not the real class): only what this mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CreeperEntity extends MonsterEntity implements IChargeableMob {
    /**
     * Not saved to NBT here, unlike the game's charged creeper.
     */
    private boolean powered;
    private int droppedSkulls;

    public CreeperEntity(EntityType<? extends CreeperEntity> type, World world) {
        super(type, world);
    }

    public boolean func_225509_J__() {
        return this.powered;
    }

    public void func_241841_a(ServerWorld world, LightningBoltEntity lightning) {
        super.func_241841_a(world, lightning);
        this.powered = true;
    }

    public boolean func_70650_aV() {
        return this.powered && this.droppedSkulls < 1;
    }

    public void func_175493_co() {
        ++this.droppedSkulls;
    }
}
