// Stand-in for the game.
package com.mojang.math;

/** A placement of a model: only its offset and its turn about the vertical axis. */
public record Transformation(double x, double y, double z, float yRot) {
    public static final Transformation IDENTITY = new Transformation(0, 0, 0, 0);
}
