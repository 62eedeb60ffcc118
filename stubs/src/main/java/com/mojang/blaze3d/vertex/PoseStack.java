// Stand-in for the game.
package com.mojang.blaze3d.vertex;

import com.mojang.math.*;

import java.util.*;

/** A stack of placements; pushPose and popPose must pair. */
public class PoseStack {
    private final Deque<Transformation> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(Transformation.IDENTITY); }

    public void pushPose() { poses.push(poses.peek()); }

    public void popPose() {
        if (poses.size() == 1) throw new IllegalStateException("popPose without pushPose");
        poses.pop();
    }

    public void mulPose(Transformation t) {
        Transformation top = poses.pop();
        // Offsets and turns just add here, while the game multiplies matrices, so later offsets
        // get turned.
        poses.push(new Transformation(top.x() + t.x(), top.y() + t.y(), top.z() + t.z(), top.yRot() + t.yRot()));
    }

    public Transformation last() { return poses.peek(); }
}
