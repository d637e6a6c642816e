/*
 * Adapts an Android Bitmap to coil's Image. Width, height and drawing come straight from the
 * bitmap, it always reports itself shareable, and equality, hash and toString follow the bitmap.
 * getSize reports the bitmap's memory footprint and refuses recycled bitmaps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapImage implements coil3.Image {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final void draw(Canvas canvas) {
        // Draws at the canvas origin with no Paint, so no scaling or filtering is applied here.
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final boolean getShareable() {
        return true;
    }

    @Override
    public final long getSize() {
        Bitmap bitmap = this.bitmap;
        if (!bitmap.isRecycled()) {
            int allocationByteCount;
            try {
                allocationByteCount = bitmap.getAllocationByteCount();
            } catch (Exception e) {
                // Estimate from the pixel count and the bytes per pixel of the config.
                int width = bitmap.getWidth();
                int pixels = bitmap.getHeight() * width;
                Bitmap.Config config = bitmap.getConfig();
                // Fallback example: a 100 x 50 RGB_565 bitmap gives 2 * 5000 = 10000 bytes.
                // Configs not listed, including a null config, count 4 bytes per pixel.
                allocationByteCount = (config == Bitmap.Config.ALPHA_8 ? 1
                        : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2
                        : config == Bitmap.Config.RGBA_F16 ? 8 : 4) * pixels;
            }
            return allocationByteCount;
        }
        // A recycled bitmap has no pixel buffer to measure, so the request fails with
        // IllegalStateException naming the bitmap, its dimensions and its config.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        String message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + width + " x " + height + "] + " + config;
        throw new IllegalStateException(message);
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BitmapImage) {
            return Intrinsics.areEqual(this.bitmap, ((BitmapImage) obj).bitmap);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so the hash is bitmap.hashCode() * 31 + 1231, with the
        // constant shareable flag folded in.
        return Boolean.hashCode(true) + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BitmapImage(bitmap=" + this.bitmap + ", shareable=true)";
    }
}
