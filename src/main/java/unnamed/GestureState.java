package unnamed;

public final class GestureState {
    public float translationX;
    public float translationY;
    public float rotation;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float cameraDistance = 8f;
    public long timestamp;

    public GestureState() {
        int defaultIndex = Clock.DEFAULT_INDEX;
        // timestamp starts at Clock.DEFAULT_TIME. Scale starts at 1, and translation and rotation
        // start at 0.
        timestamp = Clock.DEFAULT_TIME;
    }
}
