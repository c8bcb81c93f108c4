// Stand-in for Minecraft's PlayerInventory: 36 slots, of which 0 to 8 are the hotbar.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];

    public class_1661() { Arrays.setAll(main, slot -> new class_1799(null, 0)); }
    public class_1799 method_5438(int slot) { return main[slot]; }
}
