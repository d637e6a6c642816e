package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The custom-theme editor's confirm button's label. */
object Switch {
    @JvmField
    val popupContent: @Composable RowScope.() -> Unit = { Text("保存") }
}
