// Stand-in for Minecraft's LivingEntity: health, and the attributes registered for its type.
package net.minecraft;

import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    private final Map<class_1320, Double> attributes;
    public float health;

    public class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        attributes = FabricDefaultAttributeRegistry.DEFAULTS.getOrDefault(type, Map.of());
        health = (float) (double) attributes.getOrDefault(class_5134.field_23716, 20.0);
    }

    /**
     * Answers 0.0 for a missing attribute, where Minecraft throws.
     */
    public double method_26825(class_1320 attribute) { return attributes.getOrDefault(attribute, 0.0); }
}
