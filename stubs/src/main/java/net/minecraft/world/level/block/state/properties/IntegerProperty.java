// Stand-in for the game.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import java.util.stream.*;

public final class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String name, List<Integer> values) { super(name, values); }

    public static IntegerProperty create(String name, int min, int max) {
        // Unlike the game, the stub never checks that 0 <= min < max.
        return new IntegerProperty(name, IntStream.rangeClosed(min, max).boxed().toList());
    }
}
