// Stand-in for the game.
package net.minecraft.client.renderer.blockentity.state;

public class SignRenderState extends BlockEntityRenderState {
    public String text = "";
}
