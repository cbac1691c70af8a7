/*
 * Checks that the Mod Menu screen starts from and saves into the shared config and its file, and
 * that loading keeps defaults for keys a file omits or can't parse.
 */
package com.evlalio.armorhud.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import me.shedaniel.clothconfig2.api.ConfigScreen;
import org.junit.jupiter.api.Test;

class ModConfigTest {

    /**
     * The path ModConfig uses, since the stub loader's config directory is config under the
     * working directory.
     */
    private static final Path FILE = Path.of("config", "armorhud.json");

    @Test
    void savedScreenEntriesReachSharedConfigAndFile() {
        ModConfig.get().bootsScale = 1.5f;
        ConfigScreen screen = (ConfigScreen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        // The screen starts from the live values, scales as whole percents.
        assertEquals(150, screen.entry("Boots Scale (%)").value);
        screen.entry("Mod Enabled").set("false");
        screen.entry("Leggings Position Y").set("40");
        screen.entry("Helmet Scale (%)").set("120");
        screen.save();

        // Both the live instance and a fresh read of the written file must hold the saved values.
        for (ModConfig config : new ModConfig[] {ModConfig.get(), ModConfig.load()}) {
            assertFalse(config.enabled);
            assertEquals(40, config.legsY);
            // 120 percent becomes 1.2f.
            assertEquals(1.2f, config.helmetScale);
            assertEquals(1.5f, config.bootsScale);
        }
    }

    @Test
    void fileKeepsDefaultsForMissingKeysAndMalformedText() throws IOException {
        Files.createDirectories(FILE.getParent());
        Files.writeString(FILE, "{\"helmetX\": 7}");
        ModConfig partial = ModConfig.load();
        assertEquals(7, partial.helmetX);
        assertEquals(305, partial.helmetY);
        // Malformed JSON, so load falls back to all defaults.
        Files.writeString(FILE, "{\"helmetX\": \"seven\"");
        assertEquals(212, ModConfig.load().helmetX);
    }
}
