@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextForegroundStyle

/**
 * Java access to SpanStyle's all-default constructor, whose default arguments Java can't supply,
 * and to a foreground style's colour (a value-class member of an internal type; typed Any here).
 */
object SpanStyles {
    /** A SpanStyle with every attribute unspecified. */
    @JvmStatic fun unspecified(): SpanStyle = SpanStyle()

    /** The foreground's colour as its packed long. */
    @JvmStatic fun foregroundColor(style: Any): Long = (style as TextForegroundStyle).color.value.toLong()
}
