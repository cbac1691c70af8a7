// Stands in for the game's client player: only the armor it wears.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_746 {

    public final Map<class_1304, class_1799> armor = new EnumMap<>(class_1304.class);

    public class_1799 method_6118(class_1304 slot) {
        return armor.getOrDefault(slot, new class_1799(null, 0, 0));
    }
}
