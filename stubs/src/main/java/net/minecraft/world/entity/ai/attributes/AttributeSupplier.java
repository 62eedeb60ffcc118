// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.*;

/** An entity kind's attributes with their base values; each entity gets its own instances. */
public class AttributeSupplier {
    private final Map<Holder<Attribute>, AttributeInstance> instances = new HashMap<>();

    private AttributeSupplier(Map<Holder<Attribute>, Double> bases) {
        bases.forEach((attribute, base) -> instances.put(attribute, new AttributeInstance(base)));
    }

    public static Builder builder() { return new Builder(); }

    /**
     * An absent attribute gives null here, where the game's supplier throws.
     */
    public AttributeInstance getInstance(Holder<Attribute> attribute) { return instances.get(attribute); }

    public static class Builder {
        private final Map<Holder<Attribute>, Double> bases = new LinkedHashMap<>();

        public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().defaultValue()); }
        public Builder add(Holder<Attribute> attribute, double base) { bases.put(attribute, base); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(bases); }
    }
}
