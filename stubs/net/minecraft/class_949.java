// Stand-in for Minecraft's SpiderEntityRenderer, with the renderer classes above it flattened in.
package net.minecraft;

public class class_949 {
    public float field_4673;

    public class_949(class_5617.class_5618 context) { }

    public void render(class_10042 state, class_4587 matrices) { method_4042(state, matrices); }
    protected void method_4042(class_10042 state, class_4587 matrices) { }

    public class_2960 method_3885(class_10042 state) {
        return class_2960.method_60655("minecraft", "textures/entity/spider/spider.png");
    }
}
