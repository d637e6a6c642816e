package unnamed;

/** What a FrameHandler advances on each frame. */
public interface FrameTarget {
}
