/*
 * Supplies Mod Menu with a factory for a Cloth Config screen that edits the shared ModConfig
 * instance. Each time the factory runs, it reads the current values from ModConfig.get() into the
 * entries. Each entry's save consumer writes the edited value straight back into that same object
 * when the user saves, and the saving runnable then persists it. Per-piece scale is stored as a
 * float multiplier but edited as an integer percent through addScaleSlider.
 */
package com.evlalio.armorhud.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Runs every time the screen is opened, so the entries start from the config values
        // current at that moment; parent is the screen returned to on close.
        return parent -> {
            ModConfig config = ModConfig.get();

            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("modauthor's Armor HUD Configuration"));

            // Cloth Config calls this after the save consumers have run, so ModConfig.save sees
            // the fields already updated.
            builder.setSavingRunnable(ModConfig::save);

            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // --- General Category ---
            ConfigCategory generalCat = builder.getOrCreateCategory(class_2561.method_43470("General"));

            // setDefaultValue only sets what the reset button restores; the entry's starting value
            // is the one read from config.
            generalCat.addEntry(entryBuilder
                    .startBooleanToggle(class_2561.method_43470("Mod Enabled"), config.enabled)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Enable or disable the Armor HUD overlay"))
                    .setSaveConsumer(v -> config.enabled = v)
                    .build());

            // When enabled, the renderer draws empty slots as a dimmed box with a dash instead of
            // skipping them.
            generalCat.addEntry(entryBuilder
                    .startBooleanToggle(class_2561.method_43470("Show Empty Armor Slots"), config.showEmptySlots)
                    .setDefaultValue(false)
                    .setTooltip(class_2561.method_43470("Display HUD entries even when an armor slot is empty"))
                    .setSaveConsumer(v -> config.showEmptySlots = v)
                    .build());

            // The yes/no supplier relabels the toggle so that true reads Left and false reads
            // Right.
            generalCat.addEntry(entryBuilder
                    .startBooleanToggle(class_2561.method_43470("Durability Text on Left"), config.textOnLeft)
                    .setDefaultValue(true)
                    .setYesNoTextSupplier(v -> class_2561.method_43470(v ? "Left" : "Right"))
                    .setTooltip(class_2561.method_43470("Side of the armor icon where the durability number is shown"))
                    .setSaveConsumer(v -> config.textOnLeft = v)
                    .build());

            // --- Armor Positions & Scaling Category ---
            ConfigCategory armorCat = builder.getOrCreateCategory(class_2561.method_43470("Armor Positions & Scaling"));

            // Helmet
            armorCat.addEntry(entryBuilder
                    .startIntField(class_2561.method_43470("Helmet Position X"), config.helmetX)
                    .setDefaultValue(212)
                    .setTooltip(class_2561.method_43470("X coordinate for the Helmet HUD"))
                    .setSaveConsumer(v -> config.helmetX = v)
                    .build());
            armorCat.addEntry(entryBuilder
                    .startIntField(class_2561.method_43470("Helmet Position Y"), config.helmetY)
                    .setDefaultValue(305)
                    .setTooltip(class_2561.method_43470("Y coordinate for the Helmet HUD"))
                    .setSaveConsumer(v -> config.helmetY = v)
                    .build());
            // The lambda converts the slider percent back to a multiplier, so 85 is saved as
            // 0.85f; 85 is also this slider's reset value.
            addScaleSlider(armorCat, entryBuilder, "Helmet", config.helmetScale, 85, v -> config.helmetScale = v / 100f);

            // Chestplate
            armorCat.addEntry(entryBuilder
                    .startIntField(class_2561.method_43470("Chestplate Position X"), config.chestX)
                    .setDefaultValue(212)
                    .setTooltip(class_2561.method_43470("X coordinate for the Chestplate HUD"))
                    .setSaveConsumer(v -> config.chestX = v)
                    .build());
            armorCat.addEntry(entryBuilder
                    .startIntField(class_2561.method_43470("Chestplate Position Y"), config.chestY)
                    .setDefaultValue(320)
                    .setTooltip(class_2561.method_43470("Y coordinate for the Chestplate HUD"))
                    .setSaveConsumer(v -> config.chestY = v)
                    .build());
            addScaleSlider(armorCat, entryBuilder, "Chestplate", config.chestScale, 85, v -> config.chestScale = v / 100f);

            // Leggings
            armorCat.addEntry(entryBuilder
                    .startIntField(class_2561.method_43470("Leggings Position X"), config.legsX)
                    .setDefaultValue(433)
                    .setTooltip(class_2561.method_43470("X coordinate for the Leggings HUD"))
                    .setSaveConsumer(v -> config.legsX = v)
                    .build());
            armorCat.addEntry(entryBuilder
                    .startIntField(class_2561.method_43470("Leggings Position Y"), config.legsY)
                    .setDefaultValue(305)
                    .setTooltip(class_2561.method_43470("Y coordinate for the Leggings HUD"))
                    .setSaveConsumer(v -> config.legsY = v)
                    .build());
            addScaleSlider(armorCat, entryBuilder, "Leggings", config.legsScale, 85, v -> config.legsScale = v / 100f);

            // Boots
            armorCat.addEntry(entryBuilder
                    .startIntField(class_2561.method_43470("Boots Position X"), config.bootsX)
                    .setDefaultValue(433)
                    .setTooltip(class_2561.method_43470("X coordinate for the Boots HUD"))
                    .setSaveConsumer(v -> config.bootsX = v)
                    .build());
            armorCat.addEntry(entryBuilder
                    .startIntField(class_2561.method_43470("Boots Position Y"), config.bootsY)
                    .setDefaultValue(320)
                    .setTooltip(class_2561.method_43470("Y coordinate for the Boots HUD"))
                    .setSaveConsumer(v -> config.bootsY = v)
                    .build());
            // Boots reset to 88 percent, unlike the 85 used for the other three pieces.
            addScaleSlider(armorCat, entryBuilder, "Boots", config.bootsScale, 88, v -> config.bootsScale = v / 100f);

            // Builds a fresh screen on each call; no entry or builder is reused between openings.
            return builder.build();
        };
    }

    /**
     * Shared by all four armor pieces: it shows a float scale as an integer percent slider and
     * hands the raw percent to saveConsumer, which does the conversion back.
     */
    private static void addScaleSlider(ConfigCategory category, ConfigEntryBuilder entryBuilder,
                                       String label, float currentScale, int defaultPercent,
                                       Consumer<Integer> saveConsumer) {
        // Rounding rather than truncating matters because float products can land just below a
        // whole number; for example, a scale slightly under 0.85 times 100 gives 84.99…, which
        // rounds to 85 instead of dropping to 84.
        int percent = Math.round(currentScale * 100);
        // The slider is bounded to 10 through 500, so a scale saved from it lies between 0.1f and
        // 5.0f.
        category.addEntry(entryBuilder
                .startIntSlider(class_2561.method_43470(label + " Scale (%)"), percent, 10, 500)
                .setDefaultValue(defaultPercent)
                .setTooltip(class_2561.method_43470(label + " scale slider. 100% = normal size, range 10% to 500%"))
                .setSaveConsumer(saveConsumer)
                .build());
    }
}
