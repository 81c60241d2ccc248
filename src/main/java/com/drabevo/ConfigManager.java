/*
 * Loads one Config from a JSON file when built and hands out that same object for callers to edit.
 * save then writes it back to the file.
 */
package com.drabevo;

import com.google.gson.Gson;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigManager {

    private static final Gson GSON = new Gson();

    private final Path path;
    private Config config = new Config();

    public ConfigManager(Path path) {
        this.path = path;
        try {
            // Any failure, such as a missing or malformed file, is swallowed and leaves the
            // default empty Config.
            config = GSON.getAdapter(Config.class).fromJson(Files.readString(path));
        } catch (Exception ignored) {
        }
    }

    public Config getConfig() {
        return config;
    }

    public void save() {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(config));
        } catch (IOException e) {
            // Reloads from disk so the in-memory config matches the file again, dropping unsaved
            // edits, then rethrows unchecked.
            config = new ConfigManager(path).config;
            throw new UncheckedIOException(e);
        }
    }
}
