// Bridge to the real Compose type: Offset's members are mangled (value class), so the Java callers
// cannot call them directly. Raw packed longs are converted here.
package unnamed

import androidx.compose.ui.geometry.Offset

object OffsetMath {
    /** Offset.copy(x, y) with the compiler's default mask (bit 1 keeps x, bit 2 keeps y), packed */
    @JvmStatic fun copy(value: Float, mask: Int, offset: Long): Long {
        val o = Offset(offset)
        return o.copy(
            x = if (mask and 1 != 0) o.x else value,
            y = if (mask and 2 != 0) o.y else value,
        ).packedValue
    }

    /** Offset.times(factor), packed */
    @JvmStatic fun scale(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue
}
