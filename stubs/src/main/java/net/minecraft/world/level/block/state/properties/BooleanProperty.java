// Stand-in for the game (not the real one): net.minecraft.world.level.block.state.properties.BooleanProperty, only what the mod and its jobs use.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) { super(name, List.of(true, false)); }

    public static BooleanProperty create(String name) { return new BooleanProperty(name); }
}
