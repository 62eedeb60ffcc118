package com.evlanex.core.util;

/** Duck-typing interface for objects that carry a locked state. */

public interface EvlanexLockedAccess {
    // returns whether the lock is set
    boolean evlanex$isLocked();

    // manually sets the lock state
    void evlanex$setLocked(boolean locked);
}
