/*
 * Registers the armor HUD renderer with Fabric's HUD render event when the client initializes.
 */
package com.evlalio.armorhud;

import com.evlalio.armorhud.config.ModConfig;
import com.evlalio.armorhud.render.ArmorHudRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class ArmorHud implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Touches ModConfig at startup, before any HUD frame renders.
        ModConfig.get();
        HudRenderCallback.EVENT.register(ArmorHudRenderer::render);
    }
}
