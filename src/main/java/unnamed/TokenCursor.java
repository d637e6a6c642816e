/*
 * Holds an AnnotatedString twice: start stays fixed, while cursor starts equal to it and can be
 * reassigned.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class TokenCursor {
    public final AnnotatedString start;
    public AnnotatedString cursor;

    public TokenCursor(AnnotatedString text) {
        this.start = text;
        this.cursor = text;
    }
}
