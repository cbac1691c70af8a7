// Stands in for the game's font, with one fixed width a character.
package net.minecraft;

public class class_327 {

    public int method_1727(String text) {
        return text.length() * 6;
    }
}
