/*
 * Immutable cache record bundling a coil image with its extras map and a size figure.
 */
package unnamed;

import java.util.Map;

public final class ImageCacheEntry {

    public final coil3.Image image;

    public final Map extras;
    public final long size;

    public ImageCacheEntry(coil3.Image image, Map extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
