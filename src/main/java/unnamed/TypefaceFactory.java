package unnamed;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

/**
 * Creates platform typefaces for Compose text (Compose's own interface for this is internal).
 * style is a Compose FontStyle value: 0 normal, 1 italic.
 */
public interface TypefaceFactory {
    Typeface createDefault(FontWeight fontWeight, int style);

    Typeface createNamed(GenericFontFamily family, FontWeight fontWeight, int style);

    /**
     * The android.graphics.Typeface style for a weight and FontStyle: weights from 600 up are
     * bold, style 1 is italic.
     */
    static int toTypefaceStyle(FontWeight fontWeight, int style) {
        boolean bold = fontWeight.compareTo(FontWeight.Companion.getW600()) >= 0;
        boolean italic = style == 1;
        if (italic && bold) {
            return Typeface.BOLD_ITALIC;
        }
        if (italic) {
            return Typeface.ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return Typeface.NORMAL;
    }
}
