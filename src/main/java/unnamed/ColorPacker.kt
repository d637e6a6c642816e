// Bridge to the real Compose function: its JVM name is mangled (value-class parameters),
// so the Java callers cannot call it directly. Raw Dp floats / packed Color longs are converted here.
package unnamed

import androidx.compose.ui.graphics.Color

object ColorPacker {
    /** Color.Black, packed */
    @JvmField val black: Long = Color.Black.value.toLong()

    /** Color.White, packed */
    @JvmField val white: Long = Color.White.value.toLong()

    /** Color.copy(alpha, red, green, blue) with the compiler's default mask (bit set = keep the channel) */
    @JvmStatic fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int): Long {
        val c = Color(color.toULong())
        return c.copy(
            alpha = if (mask and 1 != 0) c.alpha else alpha,
            red = if (mask and 2 != 0) c.red else red,
            green = if (mask and 4 != 0) c.green else green,
            blue = if (mask and 8 != 0) c.blue else blue,
        ).value.toLong()
    }

    /** Color.alpha */
    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
