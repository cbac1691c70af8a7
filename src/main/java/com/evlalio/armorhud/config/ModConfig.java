package com.evlalio.armorhud.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("armorhud.json");

    private static ModConfig instance;

    // Gson builds through the constructor, so a key the file leaves out keeps its default.
    public boolean enabled = true;
    public boolean showEmptySlots = false;
    public boolean textOnLeft = true;

    /**
     * Positions are the HUD pixel of the icon's top-left corner; each scale multiplies the
     * 16-pixel icon, so 0.85 draws it 13.6 wide.
     */
    public int helmetX = 212;
    public int helmetY = 305;
    public float helmetScale = 0.85f;
    public int chestX = 212;
    public int chestY = 320;
    public float chestScale = 0.85f;
    public int legsX = 433;
    public int legsY = 305;
    public float legsScale = 0.85f;
    public int bootsX = 433;
    public int bootsY = 320;
    public float bootsScale = 0.88f;

    /** The one shared instance, read from the file on the first call. */
    public static ModConfig get() {
        if (instance == null) instance = load();
        return instance;
    }

    /**
     * Reads the file afresh on every call and leaves the shared instance untouched; a missing file
     * gives defaults and is not created here.
     */
    static ModConfig load() {
        if (!Files.exists(FILE)) return new ModConfig();
        try (Reader reader = Files.newBufferedReader(FILE)) {
            ModConfig config = GSON.fromJson(reader, ModConfig.class);
            // An empty file reads as null.
            return config != null ? config : new ModConfig();
        } catch (IOException | JsonParseException e) {
            // A broken file must not stop the game from starting.
            System.err.println("Armor HUD: using default settings, could not read " + FILE + ": " + e.getMessage());
            return new ModConfig();
        }
    }

    /**
     * Writes the shared instance, loading it first if nothing has; the config folder is made when
     * missing, and a failed write is only printed, never thrown.
     */
    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                GSON.toJson(get(), writer);
            }
        } catch (IOException e) {
            System.err.println("Armor HUD: could not save " + FILE + ": " + e.getMessage());
        }
    }
}
