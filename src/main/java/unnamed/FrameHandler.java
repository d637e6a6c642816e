package unnamed;

/** Handles one frame (its time in nanoseconds) for a target (TaskBlock kind 4). */
public interface FrameHandler {
    void onFrame(FrameTarget target, Long frameTimeNanos);
}
