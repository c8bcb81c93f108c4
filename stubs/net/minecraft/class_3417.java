// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, each named for its use there.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14786 = class_3414.method_47908(class_2960.method_60655("minecraft", "ambient_shatter"));
    public static final class_3414 field_14673 = class_3414.method_47908(class_2960.method_60655("minecraft", "death"));
    public static final class_3414 field_15084 = class_3414.method_47908(class_2960.method_60655("minecraft", "step"));
}
