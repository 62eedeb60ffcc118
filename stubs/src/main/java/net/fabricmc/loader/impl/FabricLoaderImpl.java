// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import net.fabricmc.api.*;

/** Calls every "main" entrypoint, then every "client" one, once per JVM, as Fabric does in a client. */
public final class FabricLoaderImpl {
    private static boolean started;

    public static synchronized void invokeEntrypoints() {
        if (started) return;
        started = true;
        for (ModMetadata mod : ModMetadata.findAll()) {
            for (String name : mod.getEntrypoints("main")) ((ModInitializer) create(name)).onInitialize();
        }
        for (ModMetadata mod : ModMetadata.findAll()) {
            for (String name : mod.getEntrypoints("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }
}
