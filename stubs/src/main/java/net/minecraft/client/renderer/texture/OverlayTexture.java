// Stand-in for the game (not the real one): net.minecraft.client.renderer.texture.OverlayTexture, only what the mod and its jobs use.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int NO_OVERLAY = 10 << 16;
}
