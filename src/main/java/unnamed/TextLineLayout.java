/*
 * Receives a paragraph, gets line-start offsets from the PaintTextMeasurer, and handles each line
 * in turn. Each line is split into character pieces, trailing blanks are trimmed, and the line is
 * optionally justified. Pieces are then placed from the indent and pulled back if they overrun the
 * page, and the result is appended to LayoutBuilder as a TextRun. The source passed to the
 * constructor must be a PaintTextMeasurer, or the cast there throws.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out text into lines, distributing extra space on justified lines, and adds a [TextRun]
 * of positioned [TextPiece]s for every line to a [LayoutBuilder].
 */
public final class TextLineLayout {
    public final PageParams params;
    public final TextMeasurer source;
    public final LineMetrics normalMetrics;
    public final LineMetrics altMetrics;
    public final float indent;
    public TextLineLayout(PageParams params, TextMeasurer source) {
        this.params = params;
        this.source = source;
        PaintTextMeasurer measurer = (PaintTextMeasurer) source;
        normalMetrics = measurer.normalMetrics;
        altMetrics = measurer.altMetrics;
        // The first line is indented by twice the measurer's indent.
        indent = measurer.indent * 2f;
    }

    public final void layoutText(LayoutBuilder builder, String text, int lineNo, boolean bold, boolean center) {
        PageParams params = this.params;
        float pageWidth = params.width;
        // The bold flag switches to alt metrics, alt paint and alt line height, drops the
        // first-line indent and, further down, turns off justification.
        LineMetrics metricsLeft = bold ? altMetrics : normalMetrics;
        float lineHeight = bold ? params.altLineHeight : params.lineHeight;
        float firstLineIndent = bold ? 0f : indent;
        PaintTextMeasurer measurer = (PaintTextMeasurer) source;
        Paint paint = bold ? measurer.altPaint : measurer.normalPaint;
        float[] widths = new float[text.length()];
        paint.getTextWidths(text, 0, text.length(), widths);
        // breaks holds each line's start offset; line i runs to breaks[i + 1], and the last line
        // runs to the end of the text.
        int[] breaks = measurer.computeBreaks(text, bold, pageWidth, firstLineIndent);
        for (int i = 0; i < breaks.length; i++) {
            int start = breaks[i];
            int end = i + 1 < breaks.length ? breaks[i + 1] : text.length();
            // Empty or reversed ranges produce no run.
            if (start >= end) continue;
            // Room for one line of this height is requested before the line is built.
            builder.ensureFits(metricsLeft.height);
            // Split into pieces, keeping zero-width characters with the character before them
            List<String> words = new ArrayList<String>();
            List<Float> wordWidths = new ArrayList<Float>();
            int pos = start;
            while (pos < end) {
                int wordStart = pos;
                pos++;
                // Each piece is one character plus any following zero-width characters not in
                // standaloneChars. Its width is its first character's width: "e" followed by a
                // zero-width combining mark becomes one piece with the width of "e".
                while (pos < end && widths[pos] == 0f && !CollectionsKt.contains(HelpersKt.standaloneChars, text.charAt(pos))) {
                    pos++;
                }
                words.add(text.substring(wordStart, pos));
                wordWidths.add(widths[wordStart]);
            }
            // Trim trailing blank pieces
            while (!words.isEmpty() && StringsKt.isBlank((CharSequence) CollectionsKt.last(words))) {
                int last = words.size() - 1;
                words.remove(last);
                wordWidths.remove(wordWidths.size() - 1);
            }
            // A line made only of blanks adds no TextRun.
            if (words.isEmpty()) continue;
            float indent = i == 0 ? firstLineIndent : 0f;
            boolean isLast = i == breaks.length - 1;
            boolean shouldJustify = !bold && !isLast;
            float totalWidth = 0f;
            for (Number number : wordWidths) {
                totalWidth += number.floatValue();
            }
            // Example: pageWidth 300, indent 20 and pieces totalling 250 leave 30, which is within
            // 0.35 × 300 = 105, so the line is justified.
            float remainingSpace = (pageWidth - indent) - totalWidth;
            float extraWordSpace = 0f;
            float extraLetterSpace = 0f;
            // Justify only when the gap is at most 35% of the page width
            if (shouldJustify && remainingSpace > 0f && words.size() > 1 && remainingSpace <= 0.35f * pageWidth) {
                int spaceCount = 0;
                for (String word : words) {
                    if (Intrinsics.areEqual(word, " ") && ++spaceCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                // Spaces take the gap first: 30 over 3 spaces adds 10 to each. With no spaces and
                // 6 pieces, 30 / 5 adds 6 after every piece but the last.
                if (spaceCount > 0) {
                    extraWordSpace = remainingSpace / spaceCount;
                } else {
                    extraLetterSpace = remainingSpace / (words.size() - 1);
                }
            }
            // Build pieces
            List<TextPiece> pieces = new ArrayList<TextPiece>(words.size());
            float x = indent;
            for (int wi = 0; wi < words.size(); wi++) {
                float w = wordWidths.get(wi).floatValue();
                float effW = w;
                if (extraWordSpace > 0f && Intrinsics.areEqual(words.get(wi), " ") && wi != words.size() - 1) {
                    effW += extraWordSpace;
                }
                if (extraLetterSpace > 0f && wi != words.size() - 1) {
                    effW += extraLetterSpace;
                }
                // A piece ends at its natural width; the added space goes into the gap before the
                // next piece, so x advances by effW.
                pieces.add(new TextPiece(x, wordWidths.get(wi).floatValue() + x, words.get(wi)));
                x += effW;
            }
            // If the line overshoots the page width, shift pieces left progressively
            TextPiece last = (TextPiece) CollectionsKt.lastOrNull(pieces);
            float excess = (last != null ? last.end : 0f) - pageWidth;
            // Overshoots of 0.5 or less are left alone. Piece pi moves left by pi × share, so the
            // first stays put and the last moves by the whole excess: excess 4 over 5 pieces
            // shifts them 0, 1, 2, 3, 4.
            if (excess > 0.5f && pieces.size() > 1) {
                float share = excess / (pieces.size() - 1);
                for (int pi = 0; pi < pieces.size(); pi++) {
                    float shift = pi * share;
                    if (shift > 0f) {
                        TextPiece p = pieces.get(pi);
                        pieces.set(pi, new TextPiece(p.start - shift, p.end - shift, p.text));
                    }
                }
            }
            float top = builder.currentWidth;
            // The run gets top, a text origin of baseline minus ascent, and a bottom of top plus
            // line height.
            float baseline = top + metricsLeft.height;
            // Centered runs get lineNo and a length of 0. Other runs get lineNo plus the line's
            // start offset and the line's character count.
            builder.add(new TextRun(text.substring(start, end), pieces, top, baseline - metricsLeft.ascent, baseline, indent, bold, isLast, center ? lineNo : lineNo + start, center ? 0 : end - start, null), lineHeight);
        }
    }
}
