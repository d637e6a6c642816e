// Bridge to the real Compose type: its members are mangled (value classes), so the Java
// callers cannot call them directly. Raw packed longs are converted here.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

object ColorPacker {
    /** Color.Black, packed */
    @JvmField val black: Long = Color.Black.value.toLong()

    /** Color.White, packed */
    @JvmField val white: Long = Color.White.value.toLong()

    /** Color.Transparent, packed */
    @JvmField val transparent: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified, packed */
    @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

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

    /** The boxed Color of a packed value (Color.box-impl) */
    @JvmStatic @JvmName("box") fun box(color: Long): Color? = Color(color.toULong())

    /** The packed value of a boxed Color (Color.unbox-impl) */
    @JvmStatic @JvmName("unbox") fun unbox(color: Color?): Long = color!!.value.toLong()

    /** Color(argb: Int) (ColorKt.Color(int)), packed */
    @JvmStatic fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    /** Color(argb: Long) (ColorKt.Color(long)), packed */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    /** Color.compositeOver(background) (compositeOver--OWjLjI) */
    @JvmStatic fun compositeOver(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** Color.luminance() (luminance-8_81llA) */
    @JvmStatic fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    /** Color.toArgb() (toArgb-8_81llA) */
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** lerp(start, stop, fraction) (lerp-jxsXWHM) */
    @JvmStatic fun lerp(start: Long, stop: Long, fraction: Float): Long =
        androidx.compose.ui.graphics.lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()
}
