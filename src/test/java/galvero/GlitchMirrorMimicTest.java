package galvero;

import static galvero.GlitchMirrorMimic.*;
import static org.junit.jupiter.api.Assertions.*;

import galvero.entity.GlitchMirrorMimicEntity;
import galvero.entity.renderer.GlitchMirrorMimicEntityRenderer;
import java.util.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.*;
import net.minecraft.class_1937.Particles;
import net.minecraft.class_1937.Sound;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class GlitchMirrorMimicTest {
    final class_3218 world = new class_3218();
    final class_1657 player = new class_1657(world);
    final GlitchMirrorMimicEntity mimic;
    final class_2960 glitch = GlitchMirrorMimicEntity.MIMIC_GLITCH_SOUND.id();
    final class_2960 hit = class_2398.field_11208.id();

    GlitchMirrorMimicTest() throws Exception {
        KnotClient.launch();
        mimic = GlitchMirrorMimic_ENTITY.create(world);
        world.method_8649(player);
        world.method_8649(mimic);
    }

    static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    static List<?> spawnsIn(String dimension) {
        return BiomeModifications.spawnsIn(new BiomeSelectionContext(class_2960.method_60655("minecraft", dimension)));
    }

    void tick(int ticks, boolean stare) {
        for (int i = 0; i < ticks; i++) {
            if (stare)
                player.lookAt(mimic.pos.method_1031(0, 0.45, 0));
            world.tick();
        }
    }

    @Test
    void mainEntrypointRegistersTheMobItsEggSoundAndSpawns() {
        class_1299<?> type = class_7923.field_41177.get(id("galvero"));
        class_1826 egg = (class_1826) class_7923.field_41178.get(id("galvero_spawn_egg"));
        assertEquals(List.of(class_1311.field_6294, new class_4048(1.4f, 0.9f), type, 64, List.of(egg), glitch), List.of(type.spawnGroup(),
                type.dimensions(), egg.type, egg.maxCount, KnotClient.tabEntries(class_7706.field_40205),
                class_7923.field_41172.get(id("mimic_glitch")).id()));
        assertEquals(List.of(new BiomeModifications.Spawn(class_1311.field_6294, type, 10, 1, 6)), spawnsIn("overworld"));
        assertEquals(List.of(), spawnsIn("the_nether"));
        assertEquals(List.of(30f, 0.35, 6.0, 32.0), List.of(mimic.health, mimic.method_26825(class_5134.field_23719),
                mimic.method_26825(class_5134.field_23721), mimic.method_26825(class_5134.field_23717)));
    }

    @Test
    void clientEntrypointRegistersTheRenderer() {
        class_949 renderer = EntityRendererRegistry.FACTORIES.get(GlitchMirrorMimic_ENTITY).create(new class_5617.class_5618());
        assertEquals(List.of(GlitchMirrorMimicEntityRenderer.class, 0.85f), List.of(renderer.getClass(), renderer.field_4673));
    }
}
