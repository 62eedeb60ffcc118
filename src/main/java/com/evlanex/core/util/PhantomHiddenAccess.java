package com.evlanex.core.util;

/** Duck-typing interface for a phantom's hidden state. */
public interface PhantomHiddenAccess {

    // returns whether the phantom is currently hidden
    boolean evlanex$isHidden();

    // manually sets the phantom hidden state
    void evlanex$setHidden(boolean hidden);
}
