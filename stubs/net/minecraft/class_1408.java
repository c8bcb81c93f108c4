// Stand-in for Minecraft's EntityNavigation: moves the mob straight at its target, with no pathfinding.
package net.minecraft;

public class class_1408 {
    private final class_1628 mob;
    public class_243 target;
    public double speed;

    public class_1408(class_1628 mob) { this.mob = mob; }

    /**
     * Always accepts the target; Minecraft's version returns false when no path is found.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() { target = null; }

    public void tick() {
        if (target == null)
            return;
        double step = speed * mob.method_26825(class_5134.field_23719);
        class_243 toTarget = target.method_1020(mob.pos);
        double part = Math.min(1, step / toTarget.length());
        mob.pos = mob.pos.method_1031(toTarget.x() * part, toTarget.y() * part, toTarget.z() * part);
        if (part == 1)
            target = null;
    }
}
