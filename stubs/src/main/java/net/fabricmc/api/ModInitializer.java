// Stand-in for Fabric Loader (not the real one): net.fabricmc.api.ModInitializer, only what the mod and its jobs use.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
