/*
 * Stores seventeen values at construction and, when invoked with a Composer, calls
 * TextComposables.text once with them in the constructor's order. Only the two flag words are
 * recomputed on each call, and every other value is passed on unchanged. Each field keeps the type
 * of its constructor parameter, so the value in a field has the type that TextComposables.text
 * expects at that position.
 */
package unnamed;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Replays a single TextComposables.text call with the captured arguments. p2 is not read.
 */
public final class TextStyleLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long background;
    public final FontWeight fontFamily;
    public final FontFamily fontWeight;
    public final long letterSpacing;
    public final TextAlign textDecoration;
    public final long lineHeight;
    public final int textAlign;
    public final boolean softWrap;
    public final int overflow;
    public final int maxLines;
    public final TextStyle style;
    public final int minLines;
    public final int hyphens;
    /**
     * mask is passed unchanged as the last argument of TextComposables.text.
     */
    public final int mask;

    public TextStyleLambda(String text, Modifier modifier, long color,
            long background, FontWeight fontFamily, FontFamily fontWeight, long letterSpacing,
            TextAlign textDecoration, long lineHeight, int textAlign,
            boolean softWrap, int overflow, int maxLines, TextStyle style,
            int minLines, int hyphens, int mask) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.background = background;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.maxLines = maxLines;
        this.style = style;
        this.minLines = minLines;
        this.hyphens = hyphens;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The value held in minLines becomes TextComposables.text's first flag word with bit 0 forced on, and
        // hyphens becomes the second flag word. Neither one is passed as a line count or a hyphen
        // setting.
        int changed = RecomposeScopeImplKt.updateChangedFlags(minLines | 1);
        // hyphens passes through updateChangedFlags with no bit forced on.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(hyphens);
        TextComposables.text(text, modifier, color, background, fontFamily, fontWeight,
                letterSpacing, textDecoration, lineHeight, textAlign,
                softWrap, overflow, maxLines, style, composer, changed, changed1, mask);
        return Unit.INSTANCE;
    }
}
