// Stand-in for the game (not the real one): net.minecraft.client.renderer.blockentity.state.SignRenderState, only what the mod and its jobs use.
package net.minecraft.client.renderer.blockentity.state;

public class SignRenderState extends BlockEntityRenderState {
    public String text = "";
}
