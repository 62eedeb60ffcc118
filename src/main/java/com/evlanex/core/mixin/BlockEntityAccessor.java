package com.evlanex.core.mixin;

import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Invoker mixin for BlockEntity so that other mixins can call
 * {@code applyImplicitComponents}.
 */
@Mixin(BlockEntity.class)
public interface BlockEntityAccessor {

    /**
     * This is a generated invoker: callers cast a BlockEntity to this interface to call
     * applyImplicitComponents.
     */
    @Invoker("applyImplicitComponents")
    void evlanex$applyImplicitComponents(DataComponentGetter components);
}
