// Stand-in for the game (not the real one): net.minecraft.core.component.DataComponentGetter, only what the mod and its jobs use.
package net.minecraft.core.component;

public interface DataComponentGetter {
    <T> T get(DataComponentType<? extends T> type);
}
