// Stand-in for the game.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    int nextInt(int bound);

    float nextFloat();

    double nextGaussian();

    static RandomSource create() { return create(new Random().nextLong()); }

    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int nextInt(int bound) { return random.nextInt(bound); }
            public float nextFloat() { return random.nextFloat(); }
            public double nextGaussian() { return random.nextGaussian(); }
        };
    }
}
