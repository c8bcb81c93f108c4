// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_2960;

public final class BiomeSelectors {
    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        class_2960 overworld = class_2960.method_60655("minecraft", "overworld");
        // Matches the overworld by dimension id, while Fabric API asks whether the biome can
        // generate there.
        return context -> context.dimension().equals(overworld);
    }
}
