// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.*;

public final class EventFactory {
    /** The invoker factory is handed the live list of listeners. */
    public static <T> Event<T> createArrayBacked(Class<T> type, Function<List<T>, T> invokerFactory) {
        return new Event<>(invokerFactory);
    }
}
