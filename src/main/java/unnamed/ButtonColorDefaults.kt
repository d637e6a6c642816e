package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Java-callable bridge to `ButtonDefaults.buttonColors(containerColor, contentColor)` (JVM name
 *  `buttonColors-ro_MJ88`: Color is a value class); colors are packed Color longs, the disabled colors
 *  keep material3's defaults. */
object ButtonColorDefaults {
    @JvmStatic
    @Composable
    fun buttonColors(containerColor: Long, contentColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
}
