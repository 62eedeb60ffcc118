// Stand-in for the game.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Enchantments {
    public static final ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect");
    public static final ResourceKey<Enchantment> SILK_TOUCH = key("silk_touch");
    public static final ResourceKey<Enchantment> IMPALING = key("impaling");
    public static final ResourceKey<Enchantment> LOYALTY = key("loyalty");

    private static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name));
    }

    /** The enchantment registry a server loads. */
    public static Registry<Enchantment> bootstrap() {
        // The game's bootstrap fills a bootstrap context, but this one returns a fresh registry of
        // just these four.
        Registry<Enchantment> registry = new Registry<>(null);
        for (ResourceKey<Enchantment> key : java.util.List.of(FIRE_ASPECT, SILK_TOUCH, IMPALING, LOYALTY)) {
            registry.register(key.location(), new Enchantment(key.location().getPath()));
        }
        return registry;
    }
}
