@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Java-callable forms of compose-ui text calls whose JVM forms are mangled or synthetic:
 * `withColor` is `TextStyle.copy(color = ...)` (the call site's $default mask 16777214 sets every
 * parameter but color), `spanStyle()` the all-defaults `SpanStyle()` (mask 65535), `textAlign(v)` the
 * boxed `TextAlign` (`TextAlign.box-impl`) that a nullable `TextAlign?` parameter takes.
 */
object TextStyles {
    @JvmStatic
    fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

    @JvmStatic
    fun spanStyle(): SpanStyle = SpanStyle()

    /** Returns the boxed TextAlign as Any: a TextAlign return type would mangle the JVM name. */
    @JvmStatic
    fun textAlign(value: Int): Any = TextAlign(value)
}
