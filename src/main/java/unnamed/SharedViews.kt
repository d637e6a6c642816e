package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Small shared pieces of the chat and index-status cards. */
object SharedViews {
    /**
     * A reply's text in the palette's text colour. The code keeps no rich-text renderer for it
     * (only the call), so the text is drawn as it is.
     */
    @JvmStatic
    @Composable
    fun richText(text: String, colors: ArcSpec, modifier: Modifier = Modifier) {
        Text(text, modifier, color = Color(colors.content.toULong()), style = MaterialTheme.typography.bodyMedium)
    }

    /** The index-status card's first action's label (the code keeps only the click; the label is chosen here). */
    @JvmField
    val primaryLabel: @Composable RowScope.() -> Unit = { Text("重新索引") }

    /** The index-status card's second action's label (the code keeps only the click; the label is chosen here). */
    @JvmField
    val secondaryLabel: @Composable RowScope.() -> Unit = { Text("清除索引") }
}
