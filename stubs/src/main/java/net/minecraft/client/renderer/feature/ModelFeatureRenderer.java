// Stand-in for the game (not the real one): net.minecraft.client.renderer.feature.ModelFeatureRenderer, only what the mod and its jobs use.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    public record CrumblingOverlay(int progress) {
    }
}
