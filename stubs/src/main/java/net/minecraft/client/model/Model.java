// Stand-in for the game.
package net.minecraft.client.model;

/** A model drawn from a render state of type S; the stand-in knows it by name. */
public class Model<S> {
    private final String name;

    public Model(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
