// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.*;

public final class EventFactory {
    /** The invoker factory is handed the live list of listeners. */
    public static <T> Event<T> createArrayBacked(Class<T> type, Function<List<T>, T> invokerFactory) {
        return new Event<>(invokerFactory);
    }

    /** The first answer other than PASS wins; with none, PASS. */
    public static <T> InteractionResult firstAnswer(List<T> listeners, Function<T, InteractionResult> call) {
        for (T listener : listeners) {
            InteractionResult result = call.apply(listener);
            if (result != InteractionResult.PASS) return result;
        }
        return InteractionResult.PASS;
    }
}
