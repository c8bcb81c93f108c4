// Stand-in for Minecraft's EntityAttributes: the attributes the mod sets.
package net.minecraft;

public final class class_5134 {
    public static final class_1320 field_23716 = new class_1320();
    public static final class_1320 field_23719 = new class_1320();
    public static final class_1320 field_23721 = new class_1320();
    public static final class_1320 field_23717 = new class_1320();
    public static final class_1320 field_52450 = new class_1320();
}
