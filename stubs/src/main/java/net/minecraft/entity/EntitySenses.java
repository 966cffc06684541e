// Stand-in for Minecraft 1.16.5's EntitySenses (not the real class): only what this mod calls.
// (The game keeps it in net.minecraft.entity.ai; the mod only reaches it through MobEntity.func_70635_at().)
package net.minecraft.entity;

public class EntitySenses {
    private final MobEntity entity;

    public EntitySenses(MobEntity entity) {
        this.entity = entity;
    }

    public void func_75523_a() {
    }

    // canSee: the stand-in has no line-of-sight tracing; a living entity in the same world is seen
    public boolean func_75522_a(Entity other) {
        return other != null && other.func_70089_S() && other.field_70170_p == this.entity.field_70170_p;
    }
}
