package unnamed;

import android.graphics.Canvas;

/**
 * A drawable image: its pixel size, its size in bytes, whether it may be shared, and drawing onto a
 * canvas.
 */
public interface ImageSource {
    int getWidth();

    int getHeight();

    long getSize();

    boolean isShareable();

    void draw(Canvas canvas);
}
