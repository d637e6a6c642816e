package unnamed;

/**
 * The bottom sheet's predictive-back scale (material3 keeps its own private): the sheet shrinks by
 * up to 48dp across its width and 24dp across its height as the back progress goes from 0 to 1;
 * an unknown or zero size keeps scale 1.
 */
public final class ScaleHelpers {
    private ScaleHelpers() {
    }

    public static float scaleX(GraphicsLayerState layer, float progress) {
        float width = Float.intBitsToFloat((int) (layer.size >> 32));
        if (Float.isNaN(width) || width == 0.0f) {
            return 1.0f;
        }
        return 1.0f - (48.0f * layer.getDensity() * progress) / width;
    }

    public static float scaleY(GraphicsLayerState layer, float progress) {
        float height = Float.intBitsToFloat((int) (layer.size & 4294967295L));
        if (Float.isNaN(height) || height == 0.0f) {
            return 1.0f;
        }
        return 1.0f - (24.0f * layer.getDensity() * progress) / height;
    }
}
