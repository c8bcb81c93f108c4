// Stand-in for Minecraft's GoalSelector: (priority, goal) pairs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1355 {
    public final List<Map.Entry<Integer, Object>> goals = new ArrayList<>();

    public void method_6277(int priority, Object goal) { goals.add(Map.entry(priority, goal)); }

    public void method_35113(Predicate<Object> predicate) {
        // This only removes matching goals, while Minecraft first stops those that are running.
        goals.removeIf(entry -> predicate.test(entry.getValue()));
    }
}
