/*
 * Client-only renderer that keeps its parent's rendering, returns one fixed texture and adds a
 * time-driven wobble to the matrix stack on every call. Scale, jitter and rotations all come from
 * wall-clock milliseconds, so the motion runs independently of game ticks, and a periodic branch
 * adds random offsets.
 */
package galvero.entity.renderer;

import galvero.GlitchMirrorMimic;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_949;

@Environment(EnvType.CLIENT)
public class GlitchMirrorMimicEntityRenderer extends class_949 {

    private static final class_2960 TEXTURE = class_2960.method_60655(
            GlitchMirrorMimic.MOD_ID,
            "textures/entity/galvero.png"
    );

    public GlitchMirrorMimicEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.field_4673 = 0.85f;
    }

    @Override
    protected void method_4042(class_10042 state, class_4587 matrices) {
        // Parent transforms run first, so everything below is applied on top of them.
        super.method_4042(state, matrices);

        // One unit of time is 160 ms.
        double time = System.currentTimeMillis() / 160.0;

        // Scale swings between 1.21 and 1.43 and stretchY between 0.9 and 1.1, so the vertical
        // factor spans about 1.09 to 1.57.
        float scale = 1.32f + (float) Math.sin(time * 0.95f) * 0.11f;
        float stretchY = 1.0f + (float) Math.cos(time * 1.8f) * 0.1f;
        matrices.method_22905(scale, scale * stretchY, scale);

        float jitterX = (float) Math.sin(time * 2.9f) * 0.08f;
        float jitterY = (float) Math.cos(time * 2.1f) * 0.06f;
        float jitterZ = (float) Math.cos(time * 3.3f) * 0.08f;
        matrices.method_46416(jitterX, jitterY, jitterZ);

        // Tilts stay within ±8.5 and ±6 degrees.
        matrices.method_22907(class_7833.field_40718.rotationDegrees((float) Math.sin(time * 3.8f) * 8.5f));
        matrices.method_22907(class_7833.field_40714.rotationDegrees((float) Math.cos(time * 3.1f) * 6.0f));

        matrices.method_22904(0.0, -0.02, -0.05);

        // Occasional random jump to simulate a visual glitch
        if ((long)(time * 12) % 9 == 0) {
            // time*12 steps every 160/12 ≈ 13.3 ms, so this fires for one step in nine, with
            // offsets up to ±0.06, ±0.035, ±0.06 and a roll up to ±8 degrees.
            matrices.method_22904(
                    (Math.random() - 0.5) * 0.12,
                    (Math.random() - 0.5) * 0.07,
                    (Math.random() - 0.5) * 0.12
            );
            matrices.method_22907(class_7833.field_40716.rotationDegrees((float)((Math.random() - 0.5) * 16)));
        }
    }

    @Override
    public class_2960 method_3885(class_10042 state) {
        // The state is ignored, so every instance shares this texture.
        return TEXTURE;
    }
}
