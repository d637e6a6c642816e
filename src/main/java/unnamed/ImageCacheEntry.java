package unnamed;

import java.util.Map;

public final class ImageCacheEntry {

    public final ImageSource image;

    public final Map extras;
    public final long size;

    /**
     * size is stored as given and is not derived from image.
     */
    public ImageCacheEntry(ImageSource image, Map extras, long size) {
        this.image = image;
        this.extras = extras;
        this.size = size;
    }
}
