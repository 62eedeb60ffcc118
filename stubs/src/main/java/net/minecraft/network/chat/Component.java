// Stand-in for the game (not the real one): net.minecraft.network.chat.Component, only what the mod and its jobs use.
package net.minecraft.network.chat;

public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }
}
