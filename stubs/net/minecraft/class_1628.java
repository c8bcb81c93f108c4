// Stand-in for Minecraft's SpiderEntity, with the mob classes above it flattened in.
package net.minecraft;

public class class_1628 extends class_1309 {
    protected int field_6194;
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333();

    public class_1628(class_1299<? extends class_1628> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    public static class_5132.class_5133 method_26923() {
        return new class_5132.class_5133();
    }

    /**
     * Adds only three goals; Minecraft's spider also registers pouncing, attacking, wandering,
     * player-looking and revenge goals.
     */
    protected void method_5959() {
        field_6201.method_6277(1, new class_1347(this));
        field_6201.method_6277(6, new class_1376(this));
        field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
    }

    @Override
    public void method_5773() { navigation.tick(); }

    public boolean method_6121(class_3218 world, class_1297 target) {
        if (!(target instanceof class_1309 living) || living.health <= 0)
            return false;
        // Subtracts attack damage directly, skipping Minecraft's damage sources, armor and
        // knockback.
        living.health -= (float) method_26825(class_5134.field_23721);
        return true;
    }

    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    protected class_3414 method_5994() { return null; }
    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }
    protected void method_5712(class_2338 pos, class_2680 state) { }
    protected float method_6107() { return 1.0f; }
    public float method_6017() { return 1.0f; }
    public boolean method_6101() { return false; }
    public boolean method_17326() { return false; }
    public boolean method_5974(double distanceSquared) { return true; }
    public boolean method_5972() { return false; }
}
