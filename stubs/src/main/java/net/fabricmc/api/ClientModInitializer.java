// Stand-in for Fabric Loader (not the real one): net.fabricmc.api.ClientModInitializer, only what the mod and its jobs use.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
