@file:JvmName("FontAttributeSpans")

package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/**
 * The typeface for [spanStyle]'s font attributes, through the paragraph's [resolveTypeface]
 * (ui-text's setFontAttributes passes it to its span lambda, ComposeBlockLambda case 19). A missing
 * weight is FontWeight.Normal, a missing style Normal and a missing synthesis All, as there. Java
 * cannot read SpanStyle's value-class properties, hence this helper.
 */
fun resolveTypeface(
    resolveTypeface: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface,
    spanStyle: SpanStyle,
): Typeface = resolveTypeface(
    spanStyle.fontFamily,
    spanStyle.fontWeight ?: FontWeight.Normal,
    spanStyle.fontStyle ?: FontStyle.Normal,
    spanStyle.fontSynthesis ?: FontSynthesis.All,
)
