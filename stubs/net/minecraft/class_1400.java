// Stand-in for Minecraft's ActiveTargetGoal.
package net.minecraft;

public record class_1400<T extends class_1309>(class_1628 mob, Class<T> targetClass, boolean checkVisibility) {
}
