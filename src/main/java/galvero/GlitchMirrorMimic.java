/*
 * Registers one entity type, a spawn egg for it, its default attributes, a creative-tab entry for
 * the egg and a natural spawn rule for Overworld biomes, all inside onInitialize. The order
 * matters: the entity type is registered first because the egg factory, the attribute
 * registration, the spawn rule and the client renderer all read the GlitchMirrorMimic_ENTITY field
 * it assigns. The private register helper attaches the registry key to the item settings, builds
 * the item through the given factory and stores it in the item registry.
 */
package galvero;

import galvero.entity.GlitchMirrorMimicEntity;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlitchMirrorMimic implements ModInitializer {
    /**
     * Serves as the namespace for every identifier the mod creates, including the sound identifier
     * built in the entity class, and as the logger name.
     */
    public static final String MOD_ID = "glitch-mirror-mimic-jma2vl2k";

    /**
     * Both fields stay null until onInitialize assigns them, so any code reading them must run
     * after that method.
     */
    public static class_1299<GlitchMirrorMimicEntity> GlitchMirrorMimic_ENTITY;
    public static class_1792 GlitchMirrorMimic_ENTITY_SPAWN_EGG;

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The same identifier names the registry entry and the key passed to build, which keeps
        // the type and its key paired.
        final class_2960 entityID = class_2960.method_60655(MOD_ID, "galvero");

        GlitchMirrorMimic_ENTITY = class_2378.method_10230(
                class_7923.field_41177,
                entityID,
                FabricEntityTypeBuilder.<GlitchMirrorMimicEntity>create(
                                class_1311.field_6302,
                                GlitchMirrorMimicEntity::new)
                        .dimensions(class_4048.method_18385(1.4f, 0.9f))
                        .build(class_5321.method_29179(class_7924.field_41266, entityID)));
        
        final class_2960 spawnEggId = class_2960.method_60655(MOD_ID, "galvero_spawn_egg");
        final class_5321<class_1792> spawnEggKey = class_5321.method_29179(class_7924.field_41197, spawnEggId);
        // The factory lambda reads GlitchMirrorMimic_ENTITY only when register applies it, which
        // happens after the assignment above.
        GlitchMirrorMimic_ENTITY_SPAWN_EGG = register(spawnEggKey,
                settings -> new class_1826(GlitchMirrorMimic_ENTITY, settings),
                new class_1792.class_1793().method_63686(spawnEggKey).method_7889(64));

        FabricDefaultAttributeRegistry.register(GlitchMirrorMimic_ENTITY,
                GlitchMirrorMimicEntity.createGlitchMirrorMimicAttributes());

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries ->
                entries.method_45421(GlitchMirrorMimic_ENTITY_SPAWN_EGG));

        // Fabric's addSpawn takes a weight of 10 and a group size from 1 to 6, in the same spawn
        // group the type was built with.
        BiomeModifications.addSpawn(
                BiomeSelectors.foundInOverworld(),
                class_1311.field_6302,
                GlitchMirrorMimic_ENTITY,
                10,
                1,
                6);
    }

    /**
     * Returns the instance stored by the registry call so the caller can keep it in a field.
     */
    private static <T extends class_1792> T register(class_5321<class_1792> key,
            Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
