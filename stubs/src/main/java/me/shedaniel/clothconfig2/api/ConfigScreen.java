// Stands in for the screen that Cloth Config builds: finds entries by label and saves them as its
// save button does.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_437;

public class ConfigScreen extends class_437 {

    public final ConfigBuilder builder;

    ConfigScreen(ConfigBuilder builder) {
        this.builder = builder;
    }

    public ConfigEntry<?> entry(String label) {
        for (ConfigCategory category : builder.categories.values()) {
            for (ConfigEntry<?> entry : category.entries) {
                if (entry.label.string().equals(label)) return entry;
            }
        }
        throw new IllegalArgumentException("No entry labelled " + label);
    }

    /** Runs every entry's save consumer with its value, then the saving runnable. */
    public void save() {
        builder.categories.values().forEach(category -> category.entries.forEach(ConfigEntry::save));
        builder.savingRunnable.run();
    }
}
