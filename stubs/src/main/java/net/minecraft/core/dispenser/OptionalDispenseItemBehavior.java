// Stand-in for the game.
package net.minecraft.core.dispenser;

/** A behaviour that may fail: then the fail sound plays. */
public abstract class OptionalDispenseItemBehavior extends DefaultDispenseItemBehavior {
    private boolean success = true;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }

    @Override
    protected void playSound(BlockSource source) { source.level().levelEvent(success ? 1000 : 1001, source.pos(), 0); }
}
