// Stand-in for the game.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ArmorStand extends LivingEntity {
    private boolean showArms;
    private Rotations headPose = new Rotations(0, 0, 0), bodyPose = new Rotations(0, 0, 0);
    private Rotations leftArmPose = new Rotations(-10, 0, -10), rightArmPose = new Rotations(-15, 0, 10);
    private Rotations leftLegPose = new Rotations(-1, 0, -1), rightLegPose = new Rotations(1, 0, 1);
    private ItemStack mainHand = ItemStack.EMPTY;

    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) { super(type, level); }

    public boolean showArms() { return showArms; }
    public void setShowArms(boolean showArms) { this.showArms = showArms; }
    public Rotations getLeftArmPose() { return leftArmPose; }
    public Rotations getRightArmPose() { return rightArmPose; }
    public void setHeadPose(Rotations r) { headPose = r; }
    public void setBodyPose(Rotations r) { bodyPose = r; }
    public void setLeftArmPose(Rotations r) { leftArmPose = r; }
    public void setRightArmPose(Rotations r) { rightArmPose = r; }
    public void setLeftLegPose(Rotations r) { leftLegPose = r; }
    public void setRightLegPose(Rotations r) { rightLegPose = r; }
    public ItemStack getMainHandItem() { return mainHand; }

    /** Swaps the player's held item with the one in the stand's hand. */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        // Unlike the game, arms need not be shown and the held item's own slot is ignored; the
        // game fails on hand slots without arms and picks armor slots by item or click position.
        ItemStack held = player.getItemInHand(hand);
        if (held.isEmpty() && mainHand.isEmpty()) return InteractionResult.PASS;
        player.setItemInHand(hand, mainHand);
        mainHand = held;
        return InteractionResult.SUCCESS;
    }
}
