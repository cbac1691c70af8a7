// Stands in for Cloth Config's screen builder: keeps categories in the order made and builds a
// ConfigScreen over them.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {

    public final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    public class_2561 title;
    Runnable savingRunnable = () -> { };

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    /**
     * Ignores the parent, unlike Cloth Config, which keeps it as the screen to return to when
     * closed.
     */
    public ConfigBuilder setParentScreen(class_437 parent) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public void setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name.string(), key -> new ConfigCategory(name));
    }

    public ConfigScreen build() {
        return new ConfigScreen(this);
    }
}
