/*
 * A span that applies the same paint change when measuring and when drawing, so layout and
 * rendering agree. Mode 0 shifts the baseline by the ascent times scale, and any other mode adds
 * scale to the horizontal text skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextScaleSpan extends MetricAffectingSpan {
    public final int mode; // 0 = baseline shift, otherwise text skew
    public final float scale;

    public TextScaleSpan(float scale, int mode) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float scale = this.scale;
        switch (mode) {
            case 0:
                // ascent() is negative, so a positive scale gives a negative shift that raises the
                // text; ascent -21 with scale 0.5 gives ceil(-10.5) = -10. The shift is added to
                // the existing one, so nested spans accumulate.
                int ceil = (int) ((float) Math.ceil(tp.ascent() * scale));
                tp.baselineShift = ceil + tp.baselineShift;
                break;
            default:
                // The skew is also added to the current value rather than replacing it.
                tp.setTextSkewX(tp.getTextSkewX() + scale);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float scale = this.scale;
        switch (mode) {
            case 0:
                int ceil = (int) ((float) Math.ceil(tp.ascent() * scale));
                tp.baselineShift = ceil + tp.baselineShift;
                break;
            default:
                tp.setTextSkewX(tp.getTextSkewX() + scale);
                break;
        }
    }
}
