// Stand-in for Minecraft's EntityType: creates its entities through the factory it was built with.
package net.minecraft;

public record class_1299<T extends class_1297>(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions,
        class_5321<class_1299<?>> key) {
    public T create(class_1937 world) { return factory.create(this, world); }

    @Override
    public String toString() { return key.value().toString(); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
