/*
 * Tests the mod end to end against stubbed Minecraft and Fabric classes. The constructor runs the
 * mod's entrypoints through KnotClient.launch, which does its work only on the first call. It then
 * builds a fresh server world holding one player and one mimic for each test. Registration tests
 * read back what the entrypoints stored in the registries, the biome spawn list, the attribute
 * defaults and the renderer factories. Behaviour tests place the player and the mimic, advance the
 * world with tick, and compare navigation, look control, goals and the sounds and particles the
 * world recorded. Because the player is added before the mimic, world.entities holds the player at
 * 0, the mimic at 1 and any later drop at 2.
 */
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
    /**
     * The enchanted_hit particle id, which the shatter, idle and hit tests all expect.
     */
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
        // One list assertion compares the spawn group, the 1.4 by 0.9 size, the egg's entity type
        // and stack size of 64, a spawn eggs tab that holds only this egg, and the registered
        // sound.
        assertEquals(List.of(class_1311.field_6302, new class_4048(1.4f, 0.9f), type, 64, List.of(egg), glitch), List.of(type.spawnGroup(),
                type.dimensions(), egg.type, egg.maxCount, KnotClient.tabEntries(class_7706.field_40205),
                class_7923.field_41172.get(id("mimic_glitch")).id()));
        assertEquals(List.of(new BiomeModifications.Spawn(class_1311.field_6302, type, 10, 1, 6)), spawnsIn("overworld"));
        assertEquals(List.of(), spawnsIn("the_nether"));
        // Health 30 comes from the registered defaults through class_1309's constructor, and the
        // other three are attribute values read back from those same defaults.
        assertEquals(List.of(30f, 0.35, 6.0, 32.0), List.of(mimic.health, mimic.method_26825(class_5134.field_23719),
                mimic.method_26825(class_5134.field_23721), mimic.method_26825(class_5134.field_23717)));
    }

    @Test
    void clientEntrypointRegistersTheRendererThatWobblesAndTexturesTheMimic() throws Exception {
        class_949 renderer = EntityRendererRegistry.FACTORIES.get(GlitchMirrorMimic_ENTITY).create(new class_5617.class_5618());
        assertEquals(List.of(GlitchMirrorMimicEntityRenderer.class, 0.85f), List.of(renderer.getClass(), renderer.field_4673));
        Vector3f row = new Vector3f();
        float last = 0;
        // The pause makes the second frame render at a later time, and the assertNotEquals
        // requires its x scale to differ from the first frame's.
        for (int frame = 0; frame < 2; frame++, Thread.sleep(100)) {
            class_4587 matrices = new class_4587();
            renderer.render(null, matrices);
            // Each matrix row's length is the scale on that axis: x must be about 1.32, y within
            // 10% of x, and z equal to x.
            float width = matrices.matrix.getRow(0, row).length();
            assertEquals(1.32, width, 0.1101);
            assertEquals(1, matrices.matrix.getRow(1, row).length() / width, 0.1001);
            assertEquals(width, matrices.matrix.getRow(2, row).length(), 1e-4);
            // Compares the previous width with the new one and then stores the new one; on the
            // first frame the previous width is 0.
            assertNotEquals(last, last = width);
        }
        assertEquals(id("textures/entity/galvero.png"), renderer.method_3885(null));
        assertNotNull(getClass().getResource("/assets/" + MOD_ID + "/textures/entity/galvero.png"));
    }

    @Test
    void goalsReplaceTheSpidersOwn() {
        // Set.copyOf ignores order, and the goal records compare by mob identity and arguments, so
        // each goal must be built for this mimic. For these exact matches the spider's own swim
        // goal at priority 1 and its target goal at priority 2 must be gone.
        assertEquals(Set.of(Map.entry(0, new class_1347(mimic)), Map.entry(1, new class_1366(mimic, 1.8, false)),
                Map.entry(3, new class_1394(mimic, 0.8)), Map.entry(5, new class_1361(mimic, class_1657.class, 16)),
                Map.entry(6, new class_1376(mimic))), Set.copyOf(mimic.field_6201.goals));
        assertEquals(List.of(Map.entry(1, new class_1400<>(mimic, class_1657.class, true))), mimic.field_6185.goals);
    }

    @Test
    void stalksFiveBlocksBehindANearbyPlayerThenStopsAndLooks() {
        class_1408 navigation = mimic.method_5942();
        // The player stands at the origin with yaw 0, facing +Z, so -Z lies behind it.
        mimic.pos = new class_243(0, 0, -20);
        tick(1, false);
        // One tick is enough to set a navigation target 5 blocks behind the player, at speed 0.6.
        assertEquals(List.of(new class_243(0, 0, -5), 0.6), List.of(navigation.target, navigation.speed));
        // About a block from that spot, the next tick must clear the target and make the mimic
        // look at the player.
        mimic.pos = new class_243(1, 0, -5);
        tick(1, false);
        assertNull(navigation.target);
        assertSame(player, mimic.method_5988().target);
    }

    @Test
    void threeSecondsOfStaringShatterItOnceAndGlancesAwayDrainTheCount() {
        mimic.pos = new class_243(0, 0, 10);
        tick(59, true);
        // Pitch -90 turns the look vector straight up, away from the mimic, and tick(1, false)
        // keeps it there because lookAt is not called.
        player.pitch = -90;
        tick(1, false);
        // That makes 61 staring ticks in all, split by one glance, and the mimic must still be
        // calm; the next staring tick must trigger the shatter.
        tick(2, true);
        assertFalse(mimic.isEnraged());
        // Cleared so that the next assertion sees only the events of the shatter tick.
        world.recorded.clear();
        tick(1, true);
        class_243 at = mimic.pos;
        assertEquals(List.of(new Sound(class_3417.field_14786.id(), at, 2, 0.3f), new Sound(glitch, at, 1.5f, 0.7f),
                new Particles(hit, at.method_1031(0, 1, 0), 30),
                new Particles(class_2398.field_11251.id(), at.method_1031(0, 0.5, 0), 15)), world.recorded);
    }

    @Test
    void glitchEffectsComeEveryFifthTwentiethAndEightiethTickOnServerWorldsOnly() {
        // The player is this far away and is never turned to stare, so the mimic stays at the
        // origin and only its idle effects are recorded.
        player.pos = new class_243(0, 0, 100);
        // A fixed random value of 0.1 makes the sound pitch predictable: 0.35 + 0.1 × 0.12 =
        // 0.362.
        mimic.field_5974 = new class_5819() {
            @Override
            public float method_43057() {
                return 0.1f;
            }
        };
        // Over 80 ticks, a 3-particle burst every 5th tick gives 16, one end_rod particle every
        // 20th tick gives 4, and one glitch sound every 80th tick gives 1.
        tick(80, false);
        class_243 at = new class_243(0, 0.5, 0);
        assertEquals(List.of(16L, 4L, 1L), List.of(new Particles(hit, at, 3), new Particles(class_2398.field_11207.id(), at, 1),
                new Sound(glitch, mimic.pos, 1.2f, 0.35f + 0.1f * 0.12f)).stream()
                .map(event -> world.recorded.stream().filter(event::equals).count()).toList());
        // This mimic is never added to a world, so it is ticked directly, and a client world must
        // record nothing.
        GlitchMirrorMimicEntity onClient = GlitchMirrorMimic_ENTITY.create(new class_1937(true));
        for (int i = 0; i < 80; i++)
            onClient.method_5773();
        assertEquals(List.of(), onClient.method_37908().recorded);
    }

    @Test
    void aLandedHitOnAPlayerKnocksOneHotbarItemOut() {
        class_1799[] slots = player.method_31548().main;
        // Slot 4 is in the hotbar (slots 0 to 8) and is the only slot that holds items.
        slots[4] = new class_1799(GlitchMirrorMimic_ENTITY_SPAWN_EGG, 3);
        mimic.pos = new class_243(1, 0, 1);
        assertTrue(mimic.method_6121(world, player));
        // The drop is at index 2 because the player and the mimic were added first.
        class_1542 drop = (class_1542) world.entities.get(2);
        // One of the three eggs must drop at the mimic's position raised by 0.5, with a 40-tick
        // pickup delay, while the particles appear 1 above the player at the origin.
        assertEquals(List.of(2, slots[4].item, 1, new class_243(1, 0.5, 1), 40),
                List.of(slots[4].count, drop.stack.item, drop.stack.count, drop.pos, drop.pickupDelay));
        assertEquals(List.of(new Particles(hit, new class_243(0, 1, 0), 10), new Sound(glitch, mimic.pos, 1, 0.5f)), world.recorded);
        // An attack on a target with no health left must fail.
        player.health = 0;
        assertFalse(mimic.method_6121(world, player));
    }
}
