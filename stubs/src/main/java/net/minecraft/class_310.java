// Stands in for the game client: the one instance, whose player and font the host sets.
package net.minecraft;

public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    // Null while no world is loaded.
    public class_746 field_1724;
    public class_327 field_1772;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
