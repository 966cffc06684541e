// Stand-in for Minecraft 1.16.5's Direction (not the real class): only what this mod calls.
package net.minecraft.util;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import net.minecraft.util.math.vector.Vector3i;

public enum Direction {
    DOWN(1, Direction.Axis.Y, 0, -1, 0),
    UP(0, Direction.Axis.Y, 0, 1, 0),
    NORTH(3, Direction.Axis.Z, 0, 0, -1),
    SOUTH(2, Direction.Axis.Z, 0, 0, 1),
    WEST(5, Direction.Axis.X, -1, 0, 0),
    EAST(4, Direction.Axis.X, 1, 0, 0);

    private static final Direction[] BY_INDEX = values();

    private final int opposite;
    private final Direction.Axis axis;
    private final Vector3i vec;

    Direction(int opposite, Direction.Axis axis, int x, int y, int z) {
        this.opposite = opposite;
        this.axis = axis;
        this.vec = new Vector3i(x, y, z);
    }

    public Direction func_176734_d() {
        return BY_INDEX[opposite];
    }

    public Direction.Axis func_176740_k() {
        return axis;
    }

    // rotateY: clockwise seen from above (north -> east)
    public Direction func_176746_e() {
        switch (this) {
            case NORTH: return EAST;
            case EAST: return SOUTH;
            case SOUTH: return WEST;
            case WEST: return NORTH;
            default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    // rotateYCCW
    public Direction func_176735_f() {
        switch (this) {
            case NORTH: return WEST;
            case WEST: return SOUTH;
            case SOUTH: return EAST;
            case EAST: return NORTH;
            default: throw new IllegalStateException("Unable to get CCW facing of " + this);
        }
    }

    public int func_82601_c() {
        return vec.func_177958_n();
    }

    public int func_96559_d() {
        return vec.func_177956_o();
    }

    public int func_82599_e() {
        return vec.func_177952_p();
    }

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }

    public enum Axis implements Predicate<Direction> {
        X,
        Y,
        Z;

        @Override
        public boolean test(Direction d) {
            return d != null && d.func_176740_k() == this;
        }
    }

    public enum Plane implements Iterable<Direction>, Predicate<Direction> {
        HORIZONTAL(List.of(NORTH, EAST, SOUTH, WEST)),
        VERTICAL(List.of(UP, DOWN));

        private final List<Direction> facings;

        Plane(List<Direction> facings) {
            this.facings = facings;
        }

        @Override
        public boolean test(Direction d) {
            return d != null && facings.contains(d);
        }

        @Override
        public Iterator<Direction> iterator() {
            return facings.iterator();
        }
    }
}
