package unnamed;

import android.graphics.Canvas;

/**
 * A decoded image that can draw itself: its memory size in bytes, its pixel dimensions, whether it
 * may be shared between requests, and how it draws onto a canvas (BitmapImage wraps a Bitmap).
 */
public interface ImageSource {
    long getSize();

    int getWidth();

    int getHeight();

    boolean isShareable();

    void draw(Canvas canvas);
}
