package com.evlanex.core.util;

/** Duck-typing interface for the hidden state a phantom membrane sets on a banner or sign. */
public interface PhantomHiddenAccess {

    // returns whether the banner or sign is currently hidden
    boolean evlanex$isHidden();

    // manually sets the hidden state
    void evlanex$setHidden(boolean hidden);
}
