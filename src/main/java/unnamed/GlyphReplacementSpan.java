/*
 * ReplacementSpan that draws one glyph in place of the spanned text: two chars from the
 * repository's glyph array, drawn in the repository's typeface. getSize scales metadata values to
 * the paint's font height and caches the resulting ratio and width. draw uses that cached width
 * for the background, so it relies on getSize having run first. draw changes color, style and
 * typeface on the paint only temporarily and restores them.
 */
package unnamed;
import androidx.emoji2.text.EmojiCompat;

import androidx.core.util.Preconditions;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphReplacementSpan extends ReplacementSpan {
    public final GlyphRasterizer rasterizer;
    public TextPaint workPaint;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Holds -1 until getSize runs; after that it holds the scaled glyph width in pixels, truncated
     * to a short.
     */
    public short width = -1;
    public float ratio = 1.0f;

    public GlyphReplacementSpan(GlyphRasterizer rasterizer) {
        Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint;
        TextPaint textPaint2;
        int i6 = i;
        int i7 = i2;
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            CharacterStyle[] characterStyleArr = (CharacterStyle[]) spanned.getSpans(i6, i7, CharacterStyle.class);
            // A private paint is needed only when styles other than this span cover the range;
            // when this span is the only style, or none is found, the caller's paint is used as
            // is.
            if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                TextPaint textPaint4 = this.workPaint;
                if (textPaint4 == null) {
                    TextPaint textPaint5 = new TextPaint();
                    this.workPaint = textPaint5;
                    textPaint2 = textPaint5;
                } else {
                    textPaint2 = textPaint4;
                }
                // workPaint is created once and reset from the caller's paint on every draw, so
                // styles from an earlier draw don't carry over.
                textPaint2.set(paint);
                int i8 = 0;
                // Only non-metric styles (colors, underline, ...) apply to drawing.
                while (i8 < characterStyleArr.length) {
                    CharacterStyle characterStyle = characterStyleArr[i8];
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        characterStyle.updateDrawState(textPaint2);
                    }
                    i8++;
                }
                textPaint = textPaint2;
            } else if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            } else {
                textPaint = null;
            }
        } else if (paint instanceof TextPaint) {
            textPaint = (TextPaint) paint;
        } else {
            textPaint = null;
        }
        // A non-zero bgColor fills the glyph box from x to x + width between top and bottom; color
        // and style are restored afterwards because this may be the caller's own paint.
        if (textPaint != null && textPaint.bgColor != 0) {
            float f2 = ((float) this.width) + f;
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, (float) i3, f2, (float) i5, textPaint);
            textPaint.setStyle(style);
            textPaint.setColor(color);
        }
        EmojiCompat.get().getClass();
        if (textPaint != null) {
            paint = textPaint;
        }
        GlyphRasterizer rasterizer = this.rasterizer;
        GlyphRepository repository = rasterizer.repository;
        Typeface typeface = (Typeface) repository.typeface;
        Typeface typeface2 = paint.getTypeface();
        paint.setTypeface(typeface);
        // Draws 2 chars starting at index * 2 (e.g. index 3 draws chars 6 and 7) on the baseline
        // y, then restores the paint's previous typeface.
        canvas.drawText((char[]) repository.glyphChars, rasterizer.index * 2, 2, f, (float) i4, paint);
        paint.setTypeface(typeface2);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Worked example: ascent -40 and descent 10 give 50; with 100 at table offset 14 the ratio
        // is 0.5, and 120 at offset 12 then gives width 60. An absent entry reads as 0.
        float abs = ((float) Math.abs(metrics.descent - metrics.ascent)) * 1.0f;
        GlyphRasterizer rasterizer = this.rasterizer;
        MetadataTable table = rasterizer.getMetadata();
        int a2 = table.offset(14);
        this.ratio = abs / (a2 != 0 ? ((ByteBuffer) table.buffer).getShort(a2 + table.position) : (short) 0);
        MetadataTable table1 = rasterizer.getMetadata();
        int a3 = table1.offset(14);
        if (a3 != 0) {
            ((ByteBuffer) table1.buffer).getShort(a3 + table1.position);
        }
        MetadataTable table2 = rasterizer.getMetadata();
        int a4 = table2.offset(12);
        short s = (short) ((int) ((a4 != 0 ? ((ByteBuffer) table2.buffer).getShort(a4 + table2.position) : (short) 0) * this.ratio));
        this.width = s;
        // Copies the paint's ascent, descent, top and bottom, so the line keeps the paint's
        // vertical metrics.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = metrics.ascent;
            fontMetricsInt.descent = metrics.descent;
            fontMetricsInt.top = metrics.top;
            fontMetricsInt.bottom = metrics.bottom;
        }
        return s;
    }
}
