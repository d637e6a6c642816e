/*
 * Caches the layout of one AnnotatedString between measurements: it keeps the text, style and line
 * settings, the current Density, paragraph intrinsics, the last TextLayoutResult and a single
 * width-to-height intrinsic entry. setParameters and a real density change in setDensity drop
 * every cached piece; getParagraphIntrinsics rebuilds intrinsics on demand; updateLayout keeps,
 * rewraps or rebuilds the result, building new layouts through layoutInput and
 * createTextLayoutResult. A non-null density must be set before any layout or intrinsic call,
 * since those paths dereference it. Each event is also logged in layoutHistory as two bits shifted
 * in from the right.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.text.TextDelegateKt;

import kotlin.collections.EmptyList;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.List;
import java.util.Objects;

public final class MultiParagraphLayoutCache {
    public AnnotatedString text;
    public TextStyle style;
    public FontFamily.Resolver fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    /**
     * Raised to at least 1 when layouts are built; the stored value stays as given.
     */
    public int minLines;
    public int maxLines;
    /**
     * May be null; layout code substitutes an empty list.
     */
    public List placeholders;
    public Density density;
    public LayoutDirection layoutDirection;
    /**
     * Density and font scale packed into one long, or UNSPECIFIED before a density is known;
     * compared instead of the Density object to detect changes.
     */
    public long lastDensity;
    public MultiParagraphIntrinsics multiParagraphIntrinsics;
    /**
     * cachedWidth and cachedHeight form one intrinsic-height entry; -1 in both means empty.
     */
    public int cachedWidth;
    public int cachedHeight;
    /**
     * Two bits per event: 3 for updateLayout, 1 for a density change, 2 for setParameters,
     * preceded by 0 when the style changed layout. Starting from 0, a style-changing setParameters
     * then updateLayout gives 0, 2, then 11; events older than 32 shift out.
     */
    public long layoutHistory;
    /**
     * Passed back to LineConstrainers.obtain on each use and replaced with what it returns.
     */
    public LineCountConstrainer fontFamilyCache;
    /**
     * Null until updateLayout runs and after any invalidation.
     */
    public TextLayoutResult textLayoutResult;

    public MultiParagraphLayoutCache(AnnotatedString text, TextStyle style, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap, int minLines, int maxLines, List placeholders) {
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.placeholders = placeholders;
        this.lastDensity = DensityPacking.UNSPECIFIED;
        this.style = style;
        this.cachedWidth = -1;
        this.cachedHeight = -1;
    }

    /**
     * Returns the text height for a width, answering a repeat query for the same width from the
     * one-entry cache; the direction is not part of that key.
     */
    public final int intrinsicHeight(int width, LayoutDirection layoutDirection) {
        int cachedWidth = this.cachedWidth;
        int cachedHeight = this.cachedHeight;

        if (width == cachedWidth && cachedWidth != -1) {
            return cachedHeight;
        }

        // Height is left open with Integer.MAX_VALUE, so only maxLines can cap it.
        long constraints = LimitsFactory.create(0, width, 0, Integer.MAX_VALUE);
        // With maxLines of 1 or less the constraints pass through; otherwise the constrainer for
        // this direction, style, density and resolver caps them at maxLines lines.
        if (this.maxLines > 1) {
            LineCountConstrainer fontFamilyCache2 = this.fontFamilyCache;
            TextStyle style = this.style;
            Density layoutParams = this.density;
            // Throws NullPointerException when no density has been set.
            layoutParams.getClass();
            FontFamily.Resolver fontFamilyResolver = this.fontFamilyResolver;
            LineCountConstrainer result = LineConstrainers.obtain(fontFamilyCache2, layoutDirection, style, layoutParams, fontFamilyResolver);
            this.fontFamilyCache = result;
            constraints = result.constrain(this.maxLines, constraints);
        }

        float height = layoutInput(constraints, layoutDirection).height;
        // Rounded up to whole pixels, so 40.3 becomes 41, then raised to the constraints' min
        // height.
        int heightPx = TextDelegateKt.ceilToIntPx(height);
        int minHeightPx = SizeLimits.minHeight(constraints);

        if (heightPx < minHeightPx) {
            heightPx = minHeightPx;
        }

        this.cachedWidth = width;
        this.cachedHeight = heightPx;

        return heightPx;
    }

    /**
     * Combines the current intrinsics, a max width derived from constraints, soft wrap, overflow
     * and intrinsic max width, and the effective minLines into a ParagraphLayout.
     */
    public final ParagraphLayout layoutInput(long constraints, LayoutDirection layoutDirection) {
        long maxWidth;
        MultiParagraphIntrinsics multiParagraphIntr = getParagraphIntrinsics(layoutDirection);

        maxWidth = JsonBridge.constrainWidth(constraints, this.softWrap, this.overflow, multiParagraphIntr.getMaxIntrinsicWidth());

        // Example: minLines 0 with softWrap true becomes 1; minLines 3 with softWrap false and
        // overflow 4 also becomes 1.
        int minLines = this.minLines;
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;

        // Overflow modes 2, 4 and 5 without soft wrap allow a single line only
        if (softWrap || (overflow != 2 && overflow != 4 && overflow != 5)) {
            if (minLines < 1) {
                minLines = 1;
            }
        } else {
            minLines = 1;
        }

        return new ParagraphLayout(multiParagraphIntr, maxWidth, minLines, overflow);
    }

    /**
     * Brings textLayoutResult up to date and returns true only when it was replaced; the long
     * argument is used as the constraints and the LayoutDirection argument as the direction.
     */
    public final boolean updateLayout(long layoutDirection, LayoutDirection constraints) {
        long newConstraints;
        long history = this.layoutHistory;
        // Logs event 3 on every call, including calls that return false.
        this.layoutHistory = (history << 2) | 3L;

        if (this.maxLines > 1) {
            LineCountConstrainer fontFamilyCache2 = this.fontFamilyCache;
            TextStyle style = this.style;
            Density layoutParams = this.density;
            layoutParams.getClass();

            FontFamily.Resolver fontFamilyResolver = this.fontFamilyResolver;
            LineCountConstrainer fontFamilyCache3 = LineConstrainers.obtain(fontFamilyCache2, constraints, style, layoutParams, fontFamilyResolver);
            this.fontFamilyCache = fontFamilyCache3;

            newConstraints = fontFamilyCache3.constrain(this.maxLines, layoutDirection);
        } else {
            newConstraints = layoutDirection;
        }

        TextLayoutResult oldTextLayoutResult = this.textLayoutResult;

        if (oldTextLayoutResult != null) {
            ParagraphLayout oldTextLayoutInput = oldTextLayoutResult.getMultiParagraph();
            LayoutInput params = oldTextLayoutResult.getLayoutInput();
            // Stale intrinsics, a direction change or differing widths fall through to the full
            // relayout below.
            if (!oldTextLayoutInput.intrinsics.isStale()) {
                LayoutDirection layoutDirection2 = params.direction;
                long minConstraints = params.constraints;

                if (constraints == layoutDirection2) {
                    // Identical constraints: the old result stands unchanged.
                    if (SizeLimits.isSame(newConstraints, minConstraints)) {
                        return false;
                    }

                    int minWidth = SizeLimits.minWidth(newConstraints);
                    int minWidthOld = SizeLimits.minWidth(minConstraints);
                    if (minWidth == minWidthOld) {
                        int maxWidth = SizeLimits.maxWidth(newConstraints);
                        int maxWidthOld = SizeLimits.maxWidth(minConstraints);

                        if (maxWidth == maxWidthOld) {
                            // Example: an old paragraph of height 120 under a new max height of
                            // 200 is kept; a max height of 100, or an overflowed paragraph, forces
                            // a relayout.
                            int maxHeight = SizeLimits.maxHeight(newConstraints);

                            // The previous paragraph can be reused when it still fits
                            if (!(maxHeight < oldTextLayoutInput.height) && !oldTextLayoutInput.overflowed) {
                                TextLayoutResult oldResult = this.textLayoutResult;

                                long oldMinConstraints = oldResult.getLayoutInput().constraints;

                                if (SizeLimits.isSame(newConstraints, oldMinConstraints)) {
                                    return false;
                                }

                                TextLayoutResult oldResultSecond = this.textLayoutResult;

                                oldTextLayoutInput = oldResultSecond.getMultiParagraph();

                                // Only the result wrapper is rebuilt around the same paragraph,
                                // recording the new constraints.
                                this.textLayoutResult = this.createTextLayoutResult(constraints, newConstraints, oldTextLayoutInput);
                                return true;
                            }
                        }
                    }
                }
            }
        }

        // Full path: a fresh paragraph from layoutInput, then a new result.
        ParagraphLayout layoutInput = this.layoutInput(newConstraints, constraints);
        TextLayoutResult newTextLayoutResult = this.createTextLayoutResult(constraints, newConstraints, layoutInput);
        this.textLayoutResult = newTextLayoutResult;
        return true;
    }

    /**
     * The first call after construction only stores the density; later calls invalidate only when
     * params is null or its packed values differ, so a new Density with equal values leaves the
     * old object in place.
     */
    public final void setDensity(Density params) {
        long density;
        Density oldDensity = this.density;

        if (params != null) {
            density = DensityPacking.pack(params.getDensity(), params.getFontScale());
        } else {
            density = DensityPacking.UNSPECIFIED;
        }

        if (oldDensity == null) {
            this.density = params;
            this.lastDensity = density;
            return;
        }

        if (params == null || this.lastDensity != density) {
            long history = this.layoutHistory;
            this.density = params;
            this.lastDensity = density;
            // Logs event 1.
            this.layoutHistory = (history << 2) | 1;
            this.multiParagraphIntrinsics = null;
            this.textLayoutResult = null;
            this.cachedHeight = -1;
            this.cachedWidth = -1;
        }
    }

    /**
     * Rebuilds when nothing is cached, when the direction differs from the last one used, or when
     * resolved fonts have gone stale.
     */
    public final MultiParagraphIntrinsics getParagraphIntrinsics(LayoutDirection layoutDirection) {
        MultiParagraphIntrinsics oldMultiParagraphIntrinsics = this.multiParagraphIntrinsics;

        if (oldMultiParagraphIntrinsics == null
                || layoutDirection != this.layoutDirection
                || oldMultiParagraphIntrinsics.getHasStaleResolvedFonts()) {
            this.layoutDirection = layoutDirection;
            AnnotatedString text = this.text;
            TextStyle style = this.style;
            // Style defaults depend on the direction, which is why a direction change forces a
            // rebuild.
            TextStyle mergedStyle = TextStyleKt.resolveDefaults(style, layoutDirection);

            Density density = this.density;
            density.getClass();

            FontFamily.Resolver fontFamilyResolver = this.fontFamilyResolver;
            List placeholders = this.placeholders;

            if (placeholders == null) {
                placeholders = EmptyList.INSTANCE;
            }

            oldMultiParagraphIntrinsics = new MultiParagraphIntrinsics(text, mergedStyle, placeholders, density, fontFamilyResolver);
        }

        // Stored even when unchanged, so the next call with the same direction reuses it.
        this.multiParagraphIntrinsics = oldMultiParagraphIntrinsics;
        return oldMultiParagraphIntrinsics;
    }

    /**
     * Wraps a paragraph in a TextLayoutResult recording every input plus the constraints, which
     * updateLayout compares later.
     */
    public final TextLayoutResult createTextLayoutResult(LayoutDirection layoutDirection, long constraints, ParagraphLayout textLayoutInput) {
        TextLayoutResult textLayoutResult;
        long packedIntSize;
        // Width is the smaller of intrinsic max width and paragraph width, rounded up: 118.5 and
        // 300 give 119.
        float minHeightF = Math.min(textLayoutInput.intrinsics.maxWidth(), textLayoutInput.width);
        int width = TextDelegateKt.ceilToIntPx(minHeightF);
        int height = TextDelegateKt.ceilToIntPx(textLayoutInput.height);

        // Width goes in the high 32 bits and height in the low 32, so 119 and 41 pack to (119L <<
        // 32) | 41.
        long widthShifted = (long) width << 32;
        long heightPart = height & 0xFFFFFFFFL;
        packedIntSize = widthShifted | heightPart;

        long finalSize = LimitsFactory.constrain(constraints, packedIntSize);
        Density density = this.density;

        Objects.requireNonNull(density);

        AnnotatedString text = this.text;
        TextStyle style = this.style;
        List finalPlaceholders = this.placeholders;

        if (finalPlaceholders == null) {
            finalPlaceholders = EmptyList.INSTANCE;
        }

        int minLines = this.minLines;
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;

        FontFamily.Resolver fontFamilyResolver = this.fontFamilyResolver;

        LayoutInput params = new LayoutInput(text, style, finalPlaceholders, minLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints);
        textLayoutResult = new TextLayoutResult(params, textLayoutInput, finalSize);

        return textLayoutResult;
    }

    /**
     * Replaces every layout input and always clears intrinsics, the result and the height entry,
     * even when nothing changed.
     */
    public final void setParameters(AnnotatedString text, TextStyle style, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap, int minLines, int maxLines, List placeholders) {
        this.text = text;
        // Compared with the old style before it is overwritten; a layout-affecting difference logs
        // an extra 0 event.
        boolean isStyleEqual = style.hasSameLayoutAffectingAttributes(this.style);
        this.style = style;

        if (!isStyleEqual) {
            long history = this.layoutHistory;
            this.layoutHistory = history << 2;
            this.multiParagraphIntrinsics = null;
            this.textLayoutResult = null;
            this.cachedHeight = -1;
            this.cachedWidth = -1;
        }

        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.placeholders = placeholders;

        long history = this.layoutHistory;
        // Logs event 2.
        this.layoutHistory = (history << 2) | 2;
        this.multiParagraphIntrinsics = null;
        this.textLayoutResult = null;
        this.cachedHeight = -1;
        this.cachedWidth = -1;
    }

    /**
     * Reports only whether a result exists, the described packed density, the raw history number
     * and the current result's constraints or null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MultiParagraphLayoutCache(");
        sb.append("textLayoutResult=");

        TextLayoutResult textLayoutResult = this.textLayoutResult;
        CharSequence textLayoutResultStr = textLayoutResult != null ? "\u003cTextLayoutResult\u003e" : "null";
        sb.append(textLayoutResultStr);

        sb.append(", ");
        sb.append("lastDensity=");

        long lastDensity = this.lastDensity;
        String lastDensityStr = DensityPacking.describe(lastDensity);
        sb.append(lastDensityStr);

        sb.append(", ");
        sb.append("history=");

        long history = this.layoutHistory;
        sb.append(history);

        sb.append(", ");
        sb.append("constraints=");
        Object constraintsStr = null;

        TextLayoutResult cachedResult = this.textLayoutResult;
        if (cachedResult != null) {
            LayoutInput params = cachedResult.getLayoutInput();
            if (params != null) {
                long constraints = params.constraints;
                constraintsStr = new SizeLimits(constraints);
            }
        }

        if (constraintsStr == null) {
            constraintsStr = "null";
        }

        sb.append(constraintsStr);
        sb.append(')');

        return sb.toString();
    }
}
