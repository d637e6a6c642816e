// Bridge to the real Compose function: its JVM name is mangled (value-class parameters),
// so the Java callers cannot call it directly. Raw Dp floats / packed Color longs are converted here.
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    /** RoundedCornerShape(size: Dp) */
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
