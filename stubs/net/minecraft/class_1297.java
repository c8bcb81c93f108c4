// Stand-in for Minecraft's Entity: a position, a facing and a world.
package net.minecraft;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    public class_243 pos = new class_243(0, 0, 0);
    public float yaw;
    public float pitch;
    public boolean field_5976;
    public class_5819 field_5974 = new class_5819();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    /**
     * Does nothing here, while Minecraft's entity tick runs the base update; subclasses supply all
     * per-tick behaviour.
     */
    public void method_5773() { }
    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.x(); }
    public double method_23318() { return pos.y(); }
    public double method_23321() { return pos.z(); }
    public float method_36454() { return yaw; }
    public float method_17682() { return type.dimensions().height(); }
    public float method_5739(class_1297 other) { return (float) pos.method_1022(other.pos); }

    /** Yaw 0 faces +Z, yaw 90 faces -X, pitch 90 straight down. */
    public class_243 method_5828(float tickDelta) {
        double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad),
                Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15251,
                volume, pitch);
    }
}
