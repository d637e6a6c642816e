/*
 * Lists the lowercase image file suffixes, each with its leading dot.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ImageExtensions {
    public static final List IMAGE_EXTENSIONS = CollectionsKt.listOf(new String[]{".png", ".jpg", ".jpeg", ".webp"});
}
