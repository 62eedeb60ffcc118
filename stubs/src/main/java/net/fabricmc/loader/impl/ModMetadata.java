// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

/** What the loader reads of each fabric.mod.json on the class path: mixin configs and entrypoints. */
public final class ModMetadata {
    private final JsonObject json;

    private ModMetadata(JsonObject json) { this.json = json; }

    public static List<ModMetadata> findAll() {
        List<ModMetadata> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new ModMetadata(new JsonParser().parse(reader).getAsJsonObject()));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        return mods;
    }

    public List<String> getMixinConfigs() {
        List<String> configs = new ArrayList<>();
        if (json.has("mixins")) {
            for (JsonElement e : json.getAsJsonArray("mixins")) {
                // This stub ignores an object entry's environment field, while Fabric adds such a
                // config only in that environment.
                configs.add(e.isJsonObject() ? e.getAsJsonObject().get("config").getAsString() : e.getAsString());
            }
        }
        return configs;
    }

    public List<String> getEntrypoints(String key) {
        List<String> classes = new ArrayList<>();
        JsonObject entrypoints = json.getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(key)) {
            for (JsonElement e : entrypoints.getAsJsonArray(key)) {
                classes.add(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString());
            }
        }
        return classes;
    }
}
