package com.evlalio.armorhud.render;

import com.evlalio.armorhud.config.ModConfig;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.joml.Matrix3x2fStack;

public class ArmorHudRenderer {

    private static final int ITEM_SIZE = 16;
    private static final int GAP = 4;

    /**
     * Registered as a HUD render callback, so this runs every frame and re-reads the config each
     * time.
     */
    public static void render(class_332 drawContext, class_9779 tickCounter) {
        ModConfig config = ModConfig.get();
        if (!config.enabled) return;

        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        // The player is null when no world is loaded, such as on the title screen.
        if (player == null) return;

        class_327 textRenderer = client.field_1772;
        if (textRenderer == null) return;

        // Helmet
        renderArmorPiece(drawContext, textRenderer,
                player.method_6118(class_1304.field_6169),
                config.helmetX, config.helmetY, config.helmetScale,
                config.showEmptySlots, config.textOnLeft);

        // Chestplate
        renderArmorPiece(drawContext, textRenderer,
                player.method_6118(class_1304.field_6174),
                config.chestX, config.chestY, config.chestScale,
                config.showEmptySlots, config.textOnLeft);

        // Leggings
        renderArmorPiece(drawContext, textRenderer,
                player.method_6118(class_1304.field_6172),
                config.legsX, config.legsY, config.legsScale,
                config.showEmptySlots, config.textOnLeft);

        // Boots
        renderArmorPiece(drawContext, textRenderer,
                player.method_6118(class_1304.field_6166),
                config.bootsX, config.bootsY, config.bootsScale,
                config.showEmptySlots, config.textOnLeft);
    }

    private static void renderArmorPiece(class_332 drawContext,
                                         class_327 textRenderer,
                                         class_1799 stack,
                                         int posX, int posY,
                                         float scale,
                                         boolean showEmpty,
                                         boolean textOnLeft) {
        // An empty slot is skipped entirely unless showEmpty is set, in which case it draws a
        // placeholder with "-".
        if (stack.method_7960() && !showEmpty) return;

        // Build durability text
        String durabilityText;
        if (stack.method_7960()) {
            durabilityText = "-";
        } else if (stack.method_7963()) {
            // Remaining durability is max damage minus damage taken, so a 363-durability piece
            // with 13 damage shows 350.
            durabilityText = Integer.toString(stack.method_7936() - stack.method_7919());
        } else {
            // Items that cannot take damage show "-" instead of a number.
            durabilityText = "-";
        }

        // Calculate text offsets (unscaled — we'll position them against the item)
        int textWidth = textRenderer.method_1727(durabilityText);
        // Font line height
        int textHeight = 9;

        int localTextX;
        // Offsets are in unscaled item space; the matrix scale below shrinks or grows text and gap
        // together with the icon.
        if (textOnLeft) {
            // Right edge of text at left side of item with a gap
            localTextX = -(textWidth + GAP);
        } else {
            // Left edge of text at right side of item with a gap
            localTextX = ITEM_SIZE + GAP;
        }
        // Vertically center the text with the item
        int localTextY = (int) Math.round((ITEM_SIZE - textHeight) / 2.0);

        Matrix3x2fStack matrices = drawContext.method_51448();
        // Push and pop must stay paired so this piece's translate and scale do not leak into later
        // HUD drawing.
        matrices.pushMatrix();
        matrices.translate(posX, posY);
        // Scaling after translating keeps posX and posY as the unscaled top-left corner of the
        // icon.
        matrices.scale(scale, scale);

        // Draw item (optionally a placeholder when empty and showEmpty = true)
        if (!stack.method_7960()) {
            drawContext.method_51427(stack, 0, 0);
        } else {
            // draw a subtle empty-slot background
            drawContext.method_25294(0, 0, ITEM_SIZE, ITEM_SIZE, 0x44000000);
        }

        // Draw durability text next to the item (scales with matrix)
        drawContext.method_51433(textRenderer, durabilityText,
                localTextX, localTextY, 0xFFFFFFFF, true);

        matrices.popMatrix();
    }
}
