package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The extra item ActionFunction case 4 puts before an empty entry list. What it showed is not in the
 * tree (no text or data reaches it), so it emits nothing.
 */
object EmptyListItem {
    @JvmField
    val content: @Composable LazyItemScope.() -> Unit = {}
}
