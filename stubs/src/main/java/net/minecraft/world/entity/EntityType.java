// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.function.*;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

/** Makes its entities; a living one also names its default attributes. */
public class EntityType<T extends Entity> {
    private final String name;
    private final BiFunction<EntityType<T>, Level, T> factory;
    private final Supplier<AttributeSupplier.Builder> attributes;

    public EntityType(String name, BiFunction<EntityType<T>, Level, T> factory, Supplier<AttributeSupplier.Builder> attributes) {
        this.name = name;
        this.factory = factory;
        this.attributes = attributes;
    }

    public T create(Level level) { return factory.apply(this, level); }
    /**
     * Builds anew on each call; the game looks up one registered supplier per type.
     */
    public AttributeSupplier defaultAttributes() { return attributes.get().build(); }
    @Override public String toString() { return name; }
}
