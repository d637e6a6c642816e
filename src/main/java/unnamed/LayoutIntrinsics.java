/*
 * Works out how wide a text must be to fit on one line with a given paint and direction, and
 * stores every answer on the instance. getDesiredWidth first asks computeMetrics for boring
 * metrics. When none come back, it measures getPlainText with Layout.getDesiredWidth and rounds
 * up, then may add half a pixel for letter spacing. Each cache has its own "not yet computed"
 * marker: NaN for widths, a flag for metrics and null for the plain text.
 */
package unnamed;
import androidx.compose.ui.text.android.SpannedExtensions_androidKt;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

/**
 * Measures one text with one paint and direction. Each result is computed once per instance and
 * then reused, so later changes to the paint are not picked up. A copy of Compose ui-text's
 * LayoutIntrinsics; nothing in the tree uses it.
 */
public final class LayoutIntrinsics {
    public float cachedEllipsizedWidth;
    /**
     * NaN until getDesiredWidth stores a result. Zero is a valid width, so NaN and not 0 marks an
     * empty cache.
     */
    public float cachedWidth;
    public final CharSequence text;

    // Set once computeMetrics() has run
    public boolean metricsComputed;
    // Text with all spans removed that don't affect metrics
    public CharSequence plainText;
    // Cached boring metrics, null when the text isn't boring
    public BoringLayout.Metrics boringMetrics;

    /**
     * Turned into a TextDirectionHeuristic in computeMetrics, where it only decides how the boring
     * check is made.
     */
    public final int textDirection;
    public final TextPaint zTextPaint;

    public LayoutIntrinsics(CharSequence text, TextPaint textPaint, int textDirection) {
        this.text = text;
        this.zTextPaint = textPaint;
        this.textDirection = textDirection;
        this.cachedWidth = Float.NaN;
        this.cachedEllipsizedWidth = Float.NaN;
    }

    public final BoringLayout.Metrics computeMetrics() {
        // A separate flag is needed because null is a valid cached answer for non-boring text. A
        // null check on boringMetrics would measure such text again on every call.
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = androidx.compose.ui.text.android.TextLayout_androidKt.getTextDirectionHeuristic(this.textDirection);
            CharSequence charSequence = this.text;

            BoringLayout.Metrics isBoring;
            // From API 33 the heuristic goes to BoringLayoutFactory.measure. Below that, text the
            // heuristic finds right-to-left is treated as not boring and gets null without calling
            // BoringLayout.isBoring.
            if (Build.VERSION.SDK_INT >= 33) {
                isBoring = androidx.compose.ui.text.android.BoringLayoutFactory.INSTANCE.measure(charSequence, this.zTextPaint, heuristic);
            } else {
                isBoring = !heuristic.isRtl(charSequence, 0, charSequence.length()) ? 
                        BoringLayout.isBoring(charSequence, this.zTextPaint, null) : null;
            }

            this.boringMetrics = isBoring;
            this.metricsComputed = true;
        }

        return this.boringMetrics;
    }

    public final CharSequence getPlainText() {
        CharSequence charSequence = this.plainText;
        if (charSequence == null) {
            CharSequence charSequence2 = this.text;

            if (charSequence2 instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence2;

                if (SpannedExtensions_androidKt.hasSpan(spanned, CharacterStyle.class)) {

                    int length = charSequence2.length();
                    CharacterStyle[] spans = spanned.getSpans(0, length, CharacterStyle.class);
                    if (spans != null && spans.length != 0) {
                        SpannableString spannableString = null;

                        for (CharacterStyle characterStyle : spans) {
                            // The SpannableString copy is made only when the first span to remove
                            // turns up. If every CharacterStyle span affects metrics, the original
                            // text is kept and nothing is copied.
                            if (!(characterStyle instanceof MetricAffectingSpan)) {
                                if (spannableString == null) {
                                    spannableString = new SpannableString(charSequence2);
                                }

                                spannableString.removeSpan(characterStyle);
                            }
                        }

                        if (spannableString != null) {
                            charSequence2 = spannableString;
                        }
                    }
                }
            }

            // Text that isn't Spanned, or has nothing to strip, is cached unchanged.
            this.plainText = charSequence2;
            return charSequence2;
        }

        charSequence.getClass();
        return charSequence;
    }

    public final float getDesiredWidth() {
        float desiredWidth;
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }

        BoringLayout.Metrics metrics = this.computeMetrics();
        // -1 stands for "no metrics" so the next branch measures instead. Any negative width taken
        // from metrics falls through the same way.
        float width = metrics != null ? metrics.width : -1;

        if (width < 0.0f) {
            int length = this.getPlainText().length();
            // Rounded up to a whole pixel, so a measured 12.2 becomes 13.0.
            width = (float) Math.ceil(Layout.getDesiredWidth(this.getPlainText(), 0, length, this.zTextPaint));
        }

        // A zero width skips both half-pixel additions, so empty text stays at 0.
        if (width != 0.0f) {
            CharSequence charSequenceCapture = this.text;

            if (charSequenceCapture instanceof Spanned) {
                Spanned spanned = (Spanned) charSequenceCapture;

                if (true == (SpannedExtensions_androidKt.hasSpan(spanned, androidx.compose.ui.text.android.style.LetterSpacingSpanPx.class) 
                        || SpannedExtensions_androidKt.hasSpan(spanned, androidx.compose.ui.text.android.style.LetterSpacingSpanEm.class))) {
                    // A LetterSpacingSpanPx or LetterSpacingSpanEm span adds 0.5 and returns early, so letter spacing can't add a
                    // second 0.5. For example, 13.0 becomes 13.5.
                    desiredWidth = width + 0.5f;

                    this.cachedWidth = desiredWidth;
                    return desiredWidth;
                }
            }

            // Reached only when there is no letter-spacing span. Non-zero letter spacing on the
            // paint then adds the 0.5 instead.
            if (this.zTextPaint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }

        desiredWidth = width;

        this.cachedWidth = desiredWidth;

        return desiredWidth;
    }
}
