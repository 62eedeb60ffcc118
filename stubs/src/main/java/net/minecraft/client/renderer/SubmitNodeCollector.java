// Stand-in for the game (not the real one): net.minecraft.client.renderer.SubmitNodeCollector, only what the mod and its jobs use.
package net.minecraft.client.renderer;

public interface SubmitNodeCollector extends OrderedSubmitNodeCollector {
    OrderedSubmitNodeCollector order(int order);
}
