// Stand-in for Minecraft's ParticleTypes: the particles the mod spawns.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11208 = new class_2400(class_2960.method_60655("minecraft", "enchanted_hit"));
    public static final class_2400 field_11207 = new class_2400(class_2960.method_60655("minecraft", "end_rod"));
    public static final class_2400 field_11251 = new class_2400(class_2960.method_60655("minecraft", "smoke"));
}
