package com.evlanex.core;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evlanex.core.util.EvlanexLockedAccess;

import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.decoration.ArmorStand;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

class LoadingTest {
    @Test
    void theModLoadsAsFabricModJsonAndTheMixinConfigSay() {
        TestWorld world = new TestWorld();
        // Every mixin of the config applies to its target; a failing one would stop the JVM.
        MixinEnvironment.getCurrentEnvironment().audit();
        assertInstanceOf(EvlanexLockedAccess.class, EntityTypes.ITEM_FRAME.create(world.level));
        // The main entrypoint's listeners answer the game's events: a loaded armor stand shows its arms.
        ArmorStand stand = world.spawn(EntityTypes.ARMOR_STAND.create(world.level), 2, 64, 2);
        assertTrue(stand.showArms());
    }
}
