/*
 * Read-only accessors for a scale, a timestamp and frame data.
 */
package unnamed;

public interface ScrollMetrics {
    float getScale();

    long getTimestamp();

    FrameData getFrameInfo();
}
