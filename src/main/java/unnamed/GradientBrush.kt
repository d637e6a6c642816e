// Bridge to the real Compose type: its members are mangled (value classes), so the Java
// callers cannot call them directly. Raw packed longs are converted here.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object GradientBrush {
    /** LinearGradient(colors, stops, start, end) as built by Brush.linearGradient */
    @JvmStatic fun linear(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): Brush =
        if (stops == null) Brush.linearGradient(colors, Offset(start), Offset(end))
        else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = Offset(start), end = Offset(end))

    /** RadialGradient(colors, center, radius) as built by Brush.radialGradient */
    @JvmStatic fun radial(colors: List<Color>, center: Long, radius: Float): Brush =
        Brush.radialGradient(colors, Offset(center), radius)
}
