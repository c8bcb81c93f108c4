// Stand-in for Minecraft's World: its entities, and a record of the sounds and particles in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Record> recorded = new ArrayList<>();

    public class_1937(boolean isClient) { this.field_9236 = isClient; }

    public void tick() { List.copyOf(entities).forEach(class_1297::method_5773); }

    /**
     * A negative maxDistance finds nobody here; Minecraft treats it as unlimited range.
     */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return (class_1657) entities.stream()
                .filter(other -> other instanceof class_1657 && other.method_5739(entity) <= maxDistance)
                .min(Comparator.comparingDouble(other -> other.method_5739(entity))).orElse(null);
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound,
            class_3419 category, float volume, float pitch) {
        recorded.add(new Sound(sound.id(), new class_243(x, y, z), volume, pitch));
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public record Sound(class_2960 id, class_243 pos, float volume, float pitch) { }
    public record Particles(class_2960 id, class_243 pos, int count) { }
}
