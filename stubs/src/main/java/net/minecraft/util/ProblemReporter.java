// Stand-in for the game (not the real one): net.minecraft.util.ProblemReporter, only what the mod and its jobs use.
package net.minecraft.util;

public interface ProblemReporter {
    ProblemReporter DISCARDING = new ProblemReporter() { };
}
