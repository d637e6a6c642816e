/*
 * Draws shapes, paths and images on the canvas held in drawParams. Each call's color, brush and
 * style become settings on one of two reusable paint wrappers: fillPaint for Fill and strokePaint
 * for StrokeStyle. Both wrappers are created lazily and then kept, so a draw starts from whatever
 * the previous draw left on the paint. Each configure step therefore compares a property with the
 * wanted value and writes it only on a difference, and clears any shader, color filter or path
 * effect an earlier call may have set. Geometry arrives as packed longs, with the x float in the
 * high 32 bits and the y float in the low 32 bits.
 */
package unnamed;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.drawscope.DrawContextKt;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope implements DrawScope2 {
    /**
     * Density, layout direction, target canvas and packed size that the getters and draws here
     * read.
     */
    public final DrawParameters drawParams;
    public final ScopeDrawContext drawContext;
    /**
     * Created on first use by selectPaint and then reused, so it carries its settings from one
     * call to the next.
     */
    public PaintWrapper fillPaint;
    /**
     * Shared by drawLine and selectPaint, so each of them re-syncs every stroke property it
     * depends on before drawing.
     */
    public PaintWrapper strokePaint;

    public CanvasDrawScope() {
        Density density = DrawContextKt.getDefaultDensity();
        DrawParameters state = new DrawParameters();
        state.density = density;
        state.layoutDirection = LayoutDirection.Ltr;
        // Until drawParams.canvas is replaced, draws go to UnsupportedCanvas.instance, and the
        // packed size starts at 0.
        state.canvas = UnsupportedCanvas.instance;
        state.size = 0L;
        this.drawParams = state;
        this.drawContext = new ScopeDrawContext(this);
    }

    /**
     * Picks the paint for the style, then forces it to a plain solid color. Shader and color
     * filter are cleared so that brush or image state from an earlier call does not carry into
     * this draw.
     */
    public static PaintWrapper configurePaint(CanvasDrawScope scope, long color, DrawStyle style, float alpha, int blendMode) {
        PaintWrapper wrapper = scope.selectPaint(style);
        Paint paint = (Paint) wrapper.paint;
        if (alpha != 1.0f) {
            // A factor other than 1 scales the color's own alpha before the comparison. A color at
            // alpha 0.8 drawn with alpha 0.5 is handed on with 0.8 × 0.5 = 0.4.
            color = ColorPacker.copy(color, ColorPacker.alpha(color) * alpha, 0.0f, 0.0f, 0.0f, 14);
        }
        // The paint's ARGB int is turned into a packed Color so it can be compared with the
        // requested color, and setColor runs only on a difference.
        long current = ColorKt.Color(paint.getColor());
        int marker = ColorPacker.marker;
        if (!LongCompare.equal(current, color)) {
            wrapper.setColor(color);
        }
        if (((Shader) wrapper.shader) != null) {
            wrapper.setShader(null);
        }
        if (!Intrinsics.areEqual((ColorFilter) wrapper.colorFilter, null)) {
            wrapper.setColorFilter(null);
        }
        if (wrapper.blendMode != blendMode) {
            wrapper.setBlendMode(blendMode);
        }
        if (!paint.isFilterBitmap()) {
            wrapper.setFilterQuality(1);
        }
        return wrapper;
    }

    @Override
    public final ScopeDrawContext getDrawContext() {
        return this.drawContext;
    }

    @Override
    public final void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        // The null brush makes configureBrushPaint reset the paint to black at the given alpha.
        // The caller's color filter and filter quality are kept, with blend mode 3.
        this.drawParams.canvas.drawImageRect(image, srcOffset, srcSize, dstSize, configureBrushPaint(null, Fill.INSTANCE, alpha, colorFilter, 3, filterQuality));
    }

    @Override
    public final float getFontScale() {
        return this.drawParams.density.getFontScale();
    }

    @Override
    public final void drawCircleWithBrush(BrushSource brush, float radius, long center, DrawStyle style) {
        // Brush circles are always drawn at full alpha, with no color filter, blend mode 3 and
        // filter quality 1.
        this.drawParams.canvas.drawCircle(radius, center, configureBrushPaint(brush, style, 1.0f, null, 3, 1));
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        DrawCanvas canvas = this.drawParams.canvas;
        // Worked example: topLeft (10, 20) and size (100, 50) give a rectangle from 10 to 110
        // across and 20 to 70 down. cornerRadius is unpacked the same way into its x and y radii.
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        canvas.drawRoundRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 4294967295L)) + top, Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) (cornerRadius & 4294967295L)), configurePaint(this, color, style, 1.0f, 3));
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
        DrawCanvas canvas = this.drawParams.canvas;
        // right = x + width and bottom = y + height, both taken from the packed values; the angles
        // pass through unchanged.
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (topLeft >> 32));
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + Float.intBitsToFloat((int) (topLeft & 4294967295L));
        canvas.drawArc(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), right, bottom, startAngle, sweepAngle, configurePaint(this, color, style, 1.0f, 3));
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        DrawCanvas canvas = this.drawParams.canvas;
        // A line has no StrokeStyle, so the stroke paint is set up here instead of through
        // selectPaint. Miter 4, join 0, no path effect and blend mode 3 are forced alongside the
        // given width and cap.
        PaintWrapper wrapper = this.strokePaint;
        if (wrapper == null) {
            wrapper = PaintFactory.create();
            wrapper.setStyle(1);
            this.strokePaint = wrapper;
        }
        Paint paint = (Paint) wrapper.paint;
        long current = ColorKt.Color(paint.getColor());
        int marker = ColorPacker.marker;
        if (!LongCompare.equal(current, color)) {
            wrapper.setColor(color);
        }
        if (((Shader) wrapper.shader) != null) {
            wrapper.setShader(null);
        }
        if (!Intrinsics.areEqual((ColorFilter) wrapper.colorFilter, null)) {
            wrapper.setColorFilter(null);
        }
        if (wrapper.blendMode != 3) {
            wrapper.setBlendMode(3);
        }
        if (paint.getStrokeWidth() != strokeWidth) {
            wrapper.setStrokeWidth(strokeWidth);
        }
        if (paint.getStrokeMiter() != 4.0f) {
            paint.setStrokeMiter(4.0f);
        }
        if (wrapper.getStrokeCap() != cap) {
            wrapper.setStrokeCap(cap);
        }
        if (wrapper.getStrokeJoin() != 0) {
            wrapper.setStrokeJoin(0);
        }
        if (!Intrinsics.areEqual((PathEffect) wrapper.pathEffect, null)) {
            wrapper.setPathEffect(null);
        }
        if (!paint.isFilterBitmap()) {
            wrapper.setFilterQuality(1);
        }
        canvas.drawLine(start, end, wrapper);
    }

    @Override
    public final void drawPath(DrawPath path, long color, DrawStyle style) {
        this.drawParams.canvas.drawPath(path, configurePaint(this, color, style, 1.0f, 3));
    }

    @Override
    public final void drawPathWithBrush(DrawPath path, PaintBrush brush, float alpha, DrawStyle style, int blendMode) {
        this.drawParams.canvas.drawPath(path, configureBrushPaint(brush, style, alpha, null, blendMode, 1));
    }

    @Override
    public final float getDensity() {
        return this.drawParams.density.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawParams.layoutDirection;
    }

    /**
     * Returns the shared paint for the style. For strokes, it copies width, cap, miter, join and
     * path effect from the StrokeStyle onto the paint, each only when it differs. For Fill, the
     * style is set only when the paint is created. Any other DrawStyle calls
     * ViewModelBase.unsupported() and then returns null.
     */
    public final PaintWrapper selectPaint(DrawStyle style) {
        if (Intrinsics.areEqual(style, Fill.INSTANCE)) {
            PaintWrapper paint = this.fillPaint;
            if (paint == null) {
                paint = PaintFactory.create();
                paint.setStyle(0);
                this.fillPaint = paint;
            }
            return paint;
        } else if (style instanceof StrokeStyle) {
            PaintWrapper wrapper = this.strokePaint;
            if (wrapper == null) {
                wrapper = PaintFactory.create();
                wrapper.setStyle(1);
                this.strokePaint = wrapper;
            }
            Paint paint = (Paint) wrapper.paint;
            float strokeWidth = paint.getStrokeWidth();
            StrokeStyle strokeStyle = (StrokeStyle) style;
            PathEffect pathEffect = strokeStyle.pathEffect;
            float width = strokeStyle.width;
            if (strokeWidth != width) {
                wrapper.setStrokeWidth(width);
            }
            int currentCap = wrapper.getStrokeCap();
            int cap = strokeStyle.cap;
            if (currentCap != cap) {
                wrapper.setStrokeCap(cap);
            }
            float strokeMiter = paint.getStrokeMiter();
            float miter = strokeStyle.miter;
            if (strokeMiter != miter) {
                paint.setStrokeMiter(miter);
            }
            int currentJoin = wrapper.getStrokeJoin();
            int join = strokeStyle.join;
            if (currentJoin != join) {
                wrapper.setStrokeJoin(join);
            }
            if (!Intrinsics.areEqual((PathEffect) wrapper.pathEffect, pathEffect)) {
                wrapper.setPathEffect(pathEffect);
            }
            return wrapper;
        } else {
            ViewModelBase.unsupported();
            return null;
        }
    }

    /**
     * Prepares the paint for brush or image drawing. With a brush, brush.applyTo configures the
     * wrapper for the current size and alpha. Without one, the shader is cleared and the paint is
     * reset to black at the given alpha. Color filter, blend mode and filter quality are then
     * synced in both cases.
     */
    public final PaintWrapper configureBrushPaint(PaintBrush brush, DrawStyle style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        PaintWrapper wrapper = selectPaint(style);
        Paint paint = (Paint) wrapper.paint;
        if (brush != null) {
            brush.applyTo(alpha, getSize(), wrapper);
        } else {
            if (((Shader) wrapper.shader) != null) {
                wrapper.setShader(null);
            }
            long current = ColorKt.Color(paint.getColor());
            long defaultColor = ColorPacker.black;
            if (!LongCompare.equal(current, defaultColor)) {
                wrapper.setColor(defaultColor);
            }
            // The paint stores alpha as 0..255, so it is scaled to 0..1 for the check; a stored
            // 255 matches alpha 1.0 and skips setAlpha.
            if (paint.getAlpha() / 255.0f != alpha) {
                wrapper.setAlpha(alpha);
            }
        }
        if (!Intrinsics.areEqual((ColorFilter) wrapper.colorFilter, colorFilter)) {
            wrapper.setColorFilter(colorFilter);
        }
        if (wrapper.blendMode != blendMode) {
            wrapper.setBlendMode(blendMode);
        }
        // isFilterBitmap is read as 1 or 0 and compared with filterQuality, so any other
        // filterQuality value always reaches setFilterQuality.
        if ((paint.isFilterBitmap() ? 1 : 0) != filterQuality) {
            wrapper.setFilterQuality(filterQuality);
        }
        return wrapper;
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha, int blendMode) {
        DrawCanvas canvas = this.drawParams.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        // Rectangles are always filled, and the caller's alpha and blend mode are passed on to
        // configurePaint.
        canvas.drawRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (4294967295L & size)) + top, configurePaint(this, color, Fill.INSTANCE, alpha, blendMode));
    }

    @Override
    public final void drawCircle(long color, float radius, long center, DrawStyle style) {
        this.drawParams.canvas.drawCircle(radius, center, configurePaint(this, color, style, 1.0f, 3));
    }
}
