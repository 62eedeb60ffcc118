// Stand-in for the game.
package net.minecraft.tags;

import java.util.*;

/** A named tag and its members. */
public final class TagKey<T> {
    private final String name;
    private final Set<T> members = new HashSet<>();

    public TagKey(String name) { this.name = name; }

    public void add(T member) { members.add(member); }
    public boolean contains(T member) { return members.contains(member); }
    @Override public String toString() { return "#" + name; }
}
