// Stands in for Mod Menu's entrypoint type, through which the mod list opens a config screen.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {

    /**
     * Abstract here, unlike Mod Menu, which gives a default.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
