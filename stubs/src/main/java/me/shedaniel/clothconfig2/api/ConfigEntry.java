// Stands in for Cloth Config's entries and their builders: one class is both, since the mod only
// chains setters and hands the built entry to a category.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class ConfigEntry<T> {

    public final class_2561 label;
    public T value;
    public T defaultValue;
    // A slider's bounds; null for other entries.
    private final Integer min, max;
    private Function<Boolean, class_2561> yesNoText;
    private Consumer<T> saveConsumer;

    ConfigEntry(class_2561 label, T value, Integer min, Integer max) {
        this.label = label;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public ConfigEntry<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    /**
     * The tooltip is dropped here; Cloth Config shows it.
     */
    public ConfigEntry<T> setTooltip(class_2561 tooltip) {
        return this;
    }

    public ConfigEntry<T> setYesNoTextSupplier(Function<Boolean, class_2561> yesNoText) {
        this.yesNoText = yesNoText;
        return this;
    }

    public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public ConfigEntry<T> build() {
        return this;
    }

    /** Shows a value as the screen does: a toggle by its yes/no text, where it has one. */
    public String text(Object shown) {
        return shown instanceof Boolean on && yesNoText != null ? yesNoText.apply(on).string() : String.valueOf(shown);
    }

    /** Takes a typed value, true or false for a toggle; a slider stops at its ends. */
    @SuppressWarnings("unchecked")
    public void set(String typed) {
        if (value instanceof Boolean) {
            value = (T) Boolean.valueOf(typed);
        } else {
            int number = Integer.parseInt(typed);
            value = (T) (Integer) (min == null ? number : Math.max(min, Math.min(max, number)));
        }
    }

    void save() {
        saveConsumer.accept(value);
    }
}
