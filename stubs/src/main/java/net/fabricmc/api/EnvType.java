// Stand-in for Fabric Loader (not the real one): net.fabricmc.api.EnvType, only what the mod and its jobs use.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
