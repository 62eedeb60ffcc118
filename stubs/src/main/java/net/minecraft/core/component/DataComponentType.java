// Stand-in for the game (not the real one): net.minecraft.core.component.DataComponentType, only what the mod and its jobs use.
package net.minecraft.core.component;

public final class DataComponentType<T> {
    private final String name;

    public DataComponentType(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
