// Stand-in for the Fabric Loader's client launch: calls the mod's entrypoints, then runs a world for it.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

/**
 * Unlike Fabric Loader's KnotClient, which boots the game, this stub only runs the mod's
 * entrypoints. Its main prints the registrations, ticks a small world and renders one frame.
 */
public final class KnotClient {
    private static boolean launched;

    /** Once: every "main" entrypoint in fabric.mod.json, then every "client" one. */
    public static synchronized void launch() throws Exception {
        if (launched)
            return;
        launched = true;
        JsonObject entrypoints = JsonParser.parseString(new String(KnotClient.class
                .getResourceAsStream("/fabric.mod.json").readAllBytes())).getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) create(name)).onInitializeClient();
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        // Accepts only plain class names; fabric.mod.json also allows object entries and field or
        // method references, which this stub cannot create.
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static List<class_1792> tabEntries(class_5321<?> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.items;
    }

    public static void main(String[] args) throws Exception {
        launch();
        String mod = "glitch-mirror-mimic-jma2vl2k";
        class_1299<?> type = class_7923.field_41177.get(class_2960.method_60655(mod, "galvero"));
        System.out.println("entity type " + type + ": " + type.spawnGroup() + ", " + type.dimensions());
        class_1826 egg = (class_1826) class_7923.field_41178.get(class_2960.method_60655(mod, "galvero_spawn_egg"));
        System.out.println("spawn egg " + egg + ": spawns " + egg.type + ", stacks to " + egg.maxCount);
        System.out.println("spawn eggs tab: " + tabEntries(class_7706.field_40205));
        for (String dimension : new String[] {"overworld", "the_nether"})
            System.out.println("spawns in a biome of " + dimension + ": " + BiomeModifications.spawnsIn(
                    new BiomeSelectionContext(class_2960.method_60655("minecraft", dimension))));

        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        player.method_31548().main[0] = new class_1799(egg, 16);
        player.method_31548().main[4] = new class_1799(egg, 3);
        world.method_8649(player);
        class_1297 mimic = type.create(world);
        mimic.pos = new class_243(0, 0, 10);
        world.method_8649(mimic);
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
        for (int tick = 1; tick <= ticks; tick++) {
            player.lookAt(mimic.pos.method_1031(0, mimic.method_17682() / 2.0, 0));
            world.tick();
            if (tick % 20 == 0 || tick == ticks) {
                System.out.println("tick " + tick + ": mimic at " + mimic.pos + ", enraged "
                        + mimic.getClass().getMethod("isEnraged").invoke(mimic));
                world.recorded.forEach(event -> System.out.println("  " + event));
                world.recorded.clear();
            }
        }

        class_949 renderer = EntityRendererRegistry.FACTORIES.get(type).create(new class_5617.class_5618());
        class_10042 state = new class_10042();
        class_4587 matrices = new class_4587();
        renderer.render(state, matrices);
        System.out.println("rendered frame: texture " + renderer.method_3885(state) + ", matrix\n" + matrices.matrix);
    }
}
