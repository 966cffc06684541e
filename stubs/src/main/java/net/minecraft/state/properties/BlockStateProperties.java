// Stand-in for Minecraft 1.16.5's BlockStateProperties (not the real class): only what this mod calls.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
    // LIT
    public static final BooleanProperty field_208190_q = BooleanProperty.func_177716_a("lit");
    // HORIZONTAL_FACING
    public static final DirectionProperty field_208157_J = DirectionProperty.func_196962_a("facing",
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
}
