/*
 * Text span that applies underline and strike-through to the paint.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class DecorationSpan extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underline;

    public DecorationSpan(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint p) {
        // Both flags are written every time, so a false value clears any decoration already on the
        // paint.
        p.setUnderlineText(this.underline);
        p.setStrikeThruText(this.strikeThrough);
    }
}
