package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

/**
 * The message-text composable whose restart lambda is SaveThemeButton's lambdaId 2. No markdown
 * library is on the classpath, so the text is shown as plain text in [style]; the parsed
 * [markdown], the [density] and the two suspend handlers the restart lambda passes are kept in the
 * signature but not used.
 */
object MarkdownRenderer {
    @JvmStatic
    @Composable
    fun render(
        text: String,
        markdown: Any?,
        style: TextStyle,
        density: Density,
        firstAction: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>?,
        secondAction: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>?,
    ) {
        Text(text = text, style = style)
    }
}
