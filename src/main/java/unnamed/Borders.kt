// Bridge to the real Compose function: its JVM name is mangled (value-class parameters),
// so the Java callers cannot call it directly. Raw Dp floats / packed Color longs are converted here.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object Borders {
    /** BorderStroke(width: Dp, color: Color) */
    @JvmStatic fun stroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

    /** Modifier.border(width: Dp, color: Color, shape) */
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)
}
