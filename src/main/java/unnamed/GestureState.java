package unnamed;

import androidx.compose.ui.graphics.TransformOriginKt;

public final class GestureState {
    public float translationX;
    public float translationY;
    public float rotation;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float cameraDistance = 8f;
    public long timestamp;

    public GestureState() {
        int defaultIndex = 0;
        // timestamp starts at TransformOrigin.Center (packed). Scale starts at 1, and translation and rotation
        // start at 0.
        timestamp = TransformOriginKt.TransformOrigin(0.5f, 0.5f);
    }
}
