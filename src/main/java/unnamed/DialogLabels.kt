package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The app's dialog labels as the first commit draws them (its ComposableSingletons): the custom
 * accent dialog's title (ModeOperation 1, 自定义强调色) and its buttons (ContentRenderer 17 保存,
 * 18 取消); the theme editor's 删除 in the error colour and 取消 (ContentRenderer 20, 21); the
 * shelf's delete dialog's 取消 (ContentRenderer 5).
 */
object DialogLabels {
    @Suppress("UNCHECKED_CAST")
    private fun button(case: Int) = ContentRenderer(case) as @Composable RowScope.() -> Unit

    @JvmField val ACCENT_TITLE = composableLambdaInstance(-1405377001, false, ModeOperation(1)) as @Composable () -> Unit
    @JvmField val ACCENT_SAVE = button(17)
    @JvmField val ACCENT_CANCEL = button(18)
    @JvmField val THEME_DELETE = button(20)
    @JvmField val THEME_CANCEL = button(21)
    @JvmField val SHELF_CANCEL = button(5)
}
