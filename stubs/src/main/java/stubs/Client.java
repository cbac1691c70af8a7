// Stands in for the game client with its loader and mod list: starts the mod from fabric.mod.json,
// draws a HUD frame, opens the config screen, sets and saves entries, and draws again (README).
package stubs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntry;
import me.shedaniel.clothconfig2.api.ConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public class Client {

    // In class_1304's order.
    private static final List<String> SLOTS = List.of("head", "chest", "legs", "feet");

    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
                Client.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        // Each entry is taken as a class name and built with its no-argument constructor; Fabric
        // Loader also accepts objects with an adapter and value, and Class::member references,
        // which this does not.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }

        class_310 client = class_310.method_1551();
        client.field_1772 = new class_327();
        client.field_1724 = new class_746();
        // Each argument is SLOT=ITEM:MAX_DAMAGE:DAMAGE.
        for (String arg : args) {
            String[] part = arg.split("[=:]");
            client.field_1724.armor.put(class_1304.values()[SLOTS.indexOf(part[0])],
                    new class_1799(part[1], Integer.parseInt(part[2]), Integer.parseInt(part[3])));
        }
        frame();

        ModMenuApi modMenu = (ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0));
        ConfigScreen screen = (ConfigScreen) modMenu.getModConfigScreenFactory().create(null);
        System.out.println("Config screen: " + screen.builder.title.string());
        for (ConfigCategory category : screen.builder.categories.values()) {
            for (ConfigEntry<?> entry : category.entries) {
                System.out.println("  " + category.name.string() + " / " + entry.label.string() + " = "
                        + entry.text(entry.value) + " (default " + entry.text(entry.defaultValue) + ")");
            }
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] labelAndValue = line.split("=", 2);
            if (labelAndValue.length < 2) continue;
            ConfigEntry<?> entry = screen.entry(labelAndValue[0]);
            entry.set(labelAndValue[1].trim());
            System.out.println("Set " + labelAndValue[0] + " = " + entry.text(entry.value));
        }
        screen.save();
        System.out.println("Saved");
        frame();
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static void frame() {
        class_332 drawContext = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(drawContext, new class_9779()));
        System.out.println("HUD frame:");
        drawContext.draws.forEach(draw -> System.out.println("  " + draw));
    }
}
