// Stand-in for the game.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>("player", null, LivingEntity::createLivingAttributes);

    private final Inventory inventory = new Inventory();
    private ItemStack offhand = ItemStack.EMPTY;
    private boolean creative;
    private final Abilities abilities = new Abilities();
    public int totalExperience;

    protected Player(Level level) { super(TYPE, level); }

    public Inventory getInventory() { return inventory; }
    public boolean isCreative() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    public Abilities getAbilities() { return abilities; }
    public boolean mayBuild() { return abilities.mayBuild; }
    /**
     * Only the total grows here; the game also moves progress and level and clamps the total.
     */
    public void giveExperiencePoints(int points) { totalExperience += points; }
    public ItemStack getMainHandItem() { return inventory.items.get(inventory.selected); }

    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : offhand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack); else offhand = stack;
    }

    public boolean addItem(ItemStack stack) { return inventory.add(stack); }
}
