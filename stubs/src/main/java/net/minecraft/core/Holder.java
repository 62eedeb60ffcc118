// Stand-in for the game (not the real one): net.minecraft.core.Holder, only what the mod and its jobs use.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) { return () -> value; }
}
