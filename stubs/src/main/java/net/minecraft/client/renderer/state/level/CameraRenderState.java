// Stand-in for the game (not the real one): net.minecraft.client.renderer.state.level.CameraRenderState, only what the mod and its jobs use.
package net.minecraft.client.renderer.state.level;

public class CameraRenderState {
}
