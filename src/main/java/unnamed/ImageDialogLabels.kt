package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button labels of the image dialog (LambdaDispatcher kind 25: the button that dismisses the image). */
object ImageDialogLabels {
    /** "关闭", the tree's text for a close button. */
    @JvmField
    val close: @Composable RowScope.() -> Unit = { Text("关闭") }
}
