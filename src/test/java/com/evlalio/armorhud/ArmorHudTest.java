/*
 * Checks the armor HUD end to end: the renderer is registered once, each test resets the shared
 * config and gives the client a new player, then frame puts a helmet on, fires every HUD listener
 * into a recording draw context and compares the recorded lines.
 */
package com.evlalio.armorhud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evlalio.armorhud.config.ModConfig;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

class ArmorHudTest {

    private static final class_310 CLIENT = class_310.method_1551();
    private static final class_1799 HELMET = new class_1799("diamond_helmet", 363, 13);
    /**
     * The shared instance, so changes here reach every get() caller.
     */
    private final ModConfig config = ModConfig.get();

    @BeforeAll
    static void start() {
        // Once, as the loader does: each start registers the renderer again.
        new ArmorHud().onInitializeClient();
        CLIENT.field_1772 = new class_327();
    }

    @BeforeEach
    void defaults() throws IllegalAccessException {
        ModConfig defaults = new ModConfig();
        // Copies each public field from a fresh ModConfig, so a setting one test changes doesn't
        // leak into the next.
        for (Field field : ModConfig.class.getFields()) field.set(config, field.get(defaults));
        // A new player drops the previous test's armor and undoes a null player.
        CLIENT.field_1724 = new class_746();
    }

    private List<String> frame(class_1799 helmet) {
        if (CLIENT.field_1724 != null) CLIENT.field_1724.armor.put(class_1304.field_6169, helmet);
        class_332 drawContext = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(drawContext, new class_9779()));
        return drawContext.draws;
    }

    @Test
    void drawsWornPieceWithRemainingDurabilityBesideIt() {
        // "350" is 18 wide, so with the 4 gap it ends 22 * 0.85 left of the icon.
        assertEquals(List.of("item diamond_helmet (212.0, 305.0)-(225.6, 318.6)", "text \"350\" (193.3, 308.4)"),
                frame(HELMET));
    }

    @Test
    void drawsNothingWhenDisabledOrWithoutPlayer() {
        config.enabled = false;
        assertEquals(List.of(), frame(HELMET));
        config.enabled = true;
        CLIENT.field_1724 = null;
        assertEquals(List.of(), frame(HELMET));
    }

    @Test
    void emptyAndUndamageablePiecesShowDash() {
        class_1799 empty = new class_1799(null, 0, 0);
        assertEquals(List.of(), frame(empty));
        config.showEmptySlots = true;
        // "-" is 6 wide; (6 + 4) * 0.85 = 8.5, so it starts at 212 - 8.5 = 203.5.
        assertEquals(List.of("fill (212.0, 305.0)-(225.6, 318.6)", "text \"-\" (203.5, 308.4)"),
                frame(empty).subList(0, 2));
        config.showEmptySlots = false;
        // Max damage 0 makes the pumpkin undamageable, so it keeps its icon but shows the dash.
        assertEquals(List.of("item pumpkin (212.0, 305.0)-(225.6, 318.6)", "text \"-\" (203.5, 308.4)"),
                frame(new class_1799("pumpkin", 0, 0)));
    }

    @Test
    void textSideAndScaleMoveTextWithIcon() {
        config.textOnLeft = false;
        config.helmetScale = 2;
        // At scale 2 the icon ends at 212 + 32 = 244, and the right-side text starts at 212 + (16
        // + 4) * 2 = 252, at y 305 + 4 * 2 = 313.
        assertEquals(List.of("item diamond_helmet (212.0, 305.0)-(244.0, 337.0)", "text \"350\" (252.0, 313.0)"),
                frame(HELMET));
    }
}
