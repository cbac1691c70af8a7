// Stands in for the game's draw context: instead of drawing, it records each draw as a line with
// its position(s) passed through the current matrix, so translate and scale show.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {

    public final List<String> draws = new ArrayList<>();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_51427(class_1799 stack, int x, int y) {
        // An item icon is 16 pixels square.
        draws.add("item " + stack.item() + " " + at(x, y) + "-" + at(x + 16, y + 16));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draws.add("fill " + at(x1, y1) + "-" + at(x2, y2));
    }

    /**
     * Font, color and shadow are ignored, unlike the game's draw context.
     */
    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        draws.add("text \"" + text + "\" " + at(x, y));
    }

    private String at(float x, float y) {
        Vector2f screen = matrices.transformPosition(x, y, new Vector2f());
        return String.format(Locale.ROOT, "(%.1f, %.1f)", screen.x, screen.y);
    }
}
