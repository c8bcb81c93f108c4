// Stand-in for Minecraft's LookAroundGoal.
package net.minecraft;

public record class_1376(class_1628 mob) {
}
