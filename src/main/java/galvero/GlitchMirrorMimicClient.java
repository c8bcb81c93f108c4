/*
 * Binds the mimic entity type to its renderer on the client side only. It reads the type field
 * that the common initializer fills, so that initializer must run first.
 */
package galvero;

import galvero.entity.renderer.GlitchMirrorMimicEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class GlitchMirrorMimicClient implements ClientModInitializer {
        @Override
        public void onInitializeClient() {
                EntityRendererRegistry.register(GlitchMirrorMimic.GlitchMirrorMimic_ENTITY,
                                GlitchMirrorMimicEntityRenderer::new);
        }
}
