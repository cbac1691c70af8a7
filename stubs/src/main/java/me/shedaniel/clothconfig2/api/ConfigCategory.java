// Stands in for Cloth Config's category: a name and its entries in the order added.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class ConfigCategory {

    public final class_2561 name;
    public final List<ConfigEntry<?>> entries = new ArrayList<>();

    ConfigCategory(class_2561 name) {
        this.name = name;
    }

    public void addEntry(ConfigEntry<?> entry) {
        entries.add(entry);
    }
}
