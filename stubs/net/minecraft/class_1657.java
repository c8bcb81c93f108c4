// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();

    /**
     * Passes a null type, unlike Minecraft, so health defaults to 20.
     */
    public class_1657(class_1937 world) { super(null, world); }
    public class_243 method_33571() { return pos.method_1031(0, 1.62, 0); }
    public class_1661 method_31548() { return inventory; }

    public void lookAt(class_243 target) {
        class_243 d = target.method_1020(method_33571());
        yaw = (float) Math.toDegrees(Math.atan2(-d.x(), d.z()));
        pitch = (float) Math.toDegrees(-Math.atan2(d.y(), Math.hypot(d.x(), d.z())));
    }
}
